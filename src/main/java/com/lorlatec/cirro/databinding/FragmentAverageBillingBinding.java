/*
 * Binds the average-billing screen's layout to typed fields: four included sub-layouts, each
 * wrapped in its own binding, plus a plain Button and a NestedScrollView. Both inflate overloads
 * create fragment_average_billing and defer to bind. bind fails on the first absent id and
 * otherwise sets every field once through the private constructor. A caller that already has the
 * view tree, for example from a fragment's view, can call bind alone.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentAverageBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AverageBillingInfoLayoutBinding averageBillingInfoLayout;

  /**
   * Same AverageBillingQuestionsLayoutBinding type as in FragmentAverageBillingOverviewBinding,
   * but each instance is bound from its own screen's view tree.
   */
  @NonNull
  public final AverageBillingQuestionsLayoutBinding averageBillingQuestionsLayout;

  @NonNull
  public final Button cancelAverageBilling;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBarLayoutBinding progressBarAverageBilling;

  /**
   * The toolbar here is a ToolbarBackArrowBinding, while the overview screen's toolbarLayout,
   * under the same id name, is a ToolbarCloseButtonBinding; ids resolve only within the rootView
   * passed to bind.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentAverageBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AverageBillingInfoLayoutBinding averageBillingInfoLayout,
      @NonNull AverageBillingQuestionsLayoutBinding averageBillingQuestionsLayout,
      @NonNull Button cancelAverageBilling, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBarLayoutBinding progressBarAverageBilling,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.averageBillingInfoLayout = averageBillingInfoLayout;
    this.averageBillingQuestionsLayout = averageBillingQuestionsLayout;
    this.cancelAverageBilling = cancelAverageBilling;
    this.nestedScroll = nestedScroll;
    this.progressBarAverageBilling = progressBarAverageBilling;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_average_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageBillingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.averageBillingInfoLayout;
      View averageBillingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingInfoLayout == null) {
        break missingId;
      }
      AverageBillingInfoLayoutBinding binding_averageBillingInfoLayout = AverageBillingInfoLayoutBinding.bind(averageBillingInfoLayout);

      id = R.id.averageBillingQuestionsLayout;
      View averageBillingQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingQuestionsLayout == null) {
        break missingId;
      }
      AverageBillingQuestionsLayoutBinding binding_averageBillingQuestionsLayout = AverageBillingQuestionsLayoutBinding.bind(averageBillingQuestionsLayout);

      id = R.id.cancelAverageBilling;
      // A view with this id that is not a Button fails with a ClassCastException from the generic
      // lookup, not with the missing-view error.
      Button cancelAverageBilling = ViewBindings.findChildViewById(rootView, id);
      if (cancelAverageBilling == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBarAverageBilling;
      View progressBarAverageBilling = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAverageBilling == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarAverageBilling = ProgressBarLayoutBinding.bind(progressBarAverageBilling);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // Requires the root to be a ConstraintLayout; all six lookups have passed by this point.
      return new FragmentAverageBillingBinding((ConstraintLayout) rootView,
          binding_averageBillingInfoLayout, binding_averageBillingQuestionsLayout,
          cancelAverageBilling, nestedScroll, binding_progressBarAverageBilling,
          binding_toolbarLayout);
    }
    // For example, if only toolbarLayout is absent, id still equals R.id.toolbarLayout, the
    // earlier bindings are discarded, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
