/*
 * Binds the average-billing overview screen's layout to seven typed fields, four of which are
 * included sub-layouts held as their own bindings. Both inflate overloads create
 * fragment_average_billing_overview and hand the root to bind. bind looks up each id in turn,
 * binds each included view as soon as it is found, and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does it call the private constructor,
 * so every public field of an instance refers to a view that was found.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentAverageBillingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AverageBillingHowIsCalculatedLayoutBinding averageBillingHowIsCalculatedLayout;

  /**
   * Unlike the plain average-billing screen, this one also exposes a TextView and a CirroButton
   * directly rather than through a sub-binding.
   */
  @NonNull
  public final TextView averageBillingOverviewText;

  @NonNull
  public final AverageBillingQuestionsLayoutBinding averageBillingQuestionsLayout;

  @NonNull
  public final CirroButton continueWithAverageBilling;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBarLayoutBinding progressBarAverageBilling;

  /**
   * Uses the close-button toolbar binding, not the back-arrow one used by
   * FragmentAverageBillingBinding, though both are found under the id toolbarLayout.
   */
  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  /**
   * Reached only from bind, after all seven views are found, so the constructor adds no checks of
   * its own.
   */
  private FragmentAverageBillingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AverageBillingHowIsCalculatedLayoutBinding averageBillingHowIsCalculatedLayout,
      @NonNull TextView averageBillingOverviewText,
      @NonNull AverageBillingQuestionsLayoutBinding averageBillingQuestionsLayout,
      @NonNull CirroButton continueWithAverageBilling, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBarLayoutBinding progressBarAverageBilling,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.averageBillingHowIsCalculatedLayout = averageBillingHowIsCalculatedLayout;
    this.averageBillingOverviewText = averageBillingOverviewText;
    this.averageBillingQuestionsLayout = averageBillingQuestionsLayout;
    this.continueWithAverageBilling = continueWithAverageBilling;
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
  public static FragmentAverageBillingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageBillingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // inflate still returns the new root; addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_average_billing_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageBillingOverviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first lookup is the how-is-calculated sub-layout; if it is absent, the error names it
      // before any other view is checked.
      id = R.id.averageBillingHowIsCalculatedLayout;
      View averageBillingHowIsCalculatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingHowIsCalculatedLayout == null) {
        break missingId;
      }
      AverageBillingHowIsCalculatedLayoutBinding binding_averageBillingHowIsCalculatedLayout = AverageBillingHowIsCalculatedLayoutBinding.bind(averageBillingHowIsCalculatedLayout);

      id = R.id.averageBillingOverviewText;
      // The generic lookup is cast to TextView on assignment, so a view of another class with this
      // id raises a ClassCastException rather than the missing-view error.
      TextView averageBillingOverviewText = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingOverviewText == null) {
        break missingId;
      }

      id = R.id.averageBillingQuestionsLayout;
      View averageBillingQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingQuestionsLayout == null) {
        break missingId;
      }
      AverageBillingQuestionsLayoutBinding binding_averageBillingQuestionsLayout = AverageBillingQuestionsLayoutBinding.bind(averageBillingQuestionsLayout);

      id = R.id.continueWithAverageBilling;
      // Same pattern as the TextView: the CirroButton type is taken from the local variable, not
      // checked by findChildViewById itself.
      CirroButton continueWithAverageBilling = ViewBindings.findChildViewById(rootView, id);
      if (continueWithAverageBilling == null) {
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
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The cast needs the inflated root to be a ConstraintLayout and runs only after every lookup
      // has passed.
      return new FragmentAverageBillingOverviewBinding((ConstraintLayout) rootView,
          binding_averageBillingHowIsCalculatedLayout, averageBillingOverviewText,
          binding_averageBillingQuestionsLayout, continueWithAverageBilling, nestedScroll,
          binding_progressBarAverageBilling, binding_toolbarLayout);
    }
    // Only a break reaches here. For example, if nestedScroll is absent, the two bindings and two
    // views found before it are dropped, and getResourceName turns the id into a full name ending
    // in id/nestedScroll for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
