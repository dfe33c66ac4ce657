/*
 * Gives typed access to the confirm-enrollment screen: a terms section, an enrollment details
 * section, a scroll container, a toolbar and a confirm button. inflate builds
 * R.layout.fragment_confirm_enrollment and passes the root to bind. bind finds five children by
 * id, and three of them are included layouts bound through their own classes. The resulting object
 * exposes the root ConstraintLayout through getRoot and the children through final fields. bind
 * throws at the first id it cannot find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

/**
 * Only bind creates instances, and the final fields keep each instance tied to one view tree.
 */
public final class FragmentConfirmEnrollmentBinding implements ViewBinding {
  /**
   * Cast from the bound view; a root of another class makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included terms layout, so its own children are reached through this
   * object; confirmEnrollmentDetailsLayout and toolbarLayout work the same way.
   */
  @NonNull
  public final ConfirmEnrollTermsBinding confirmEnrollTerms;

  @NonNull
  public final CirroButton confirmEnrollmentButton;

  @NonNull
  public final ConfirmEnrollmentDetailsBinding confirmEnrollmentDetailsLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentConfirmEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmEnrollTermsBinding confirmEnrollTerms,
      @NonNull CirroButton confirmEnrollmentButton,
      @NonNull ConfirmEnrollmentDetailsBinding confirmEnrollmentDetailsLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.confirmEnrollTerms = confirmEnrollTerms;
    this.confirmEnrollmentButton = confirmEnrollmentButton;
    this.confirmEnrollmentDetailsLayout = confirmEnrollmentDetailsLayout;
    this.nestedScroll = nestedScroll;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching; the parent only supplies layout params until the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_confirm_enrollment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEnrollmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its id, so after a break id still names the missing view; with both
    // confirmEnrollTerms and nestedScroll absent, the message names confirmEnrollTerms.
    missingId: {
      id = R.id.confirmEnrollTerms;
      View confirmEnrollTerms = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollTerms == null) {
        break missingId;
      }
      ConfirmEnrollTermsBinding binding_confirmEnrollTerms = ConfirmEnrollTermsBinding.bind(confirmEnrollTerms);

      id = R.id.confirmEnrollmentButton;
      // Cast to CirroButton on assignment, so a view of another class with this id throws
      // ClassCastException.
      CirroButton confirmEnrollmentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentButton == null) {
        break missingId;
      }

      id = R.id.confirmEnrollmentDetailsLayout;
      View confirmEnrollmentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentDetailsLayout == null) {
        break missingId;
      }
      // The details include is bound before nestedScroll and toolbarLayout are looked up, so a
      // failure inside its bind surfaces first.
      ConfirmEnrollmentDetailsBinding binding_confirmEnrollmentDetailsLayout = ConfirmEnrollmentDetailsBinding.bind(confirmEnrollmentDetailsLayout);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // Reached only when all five lookups succeed.
      return new FragmentConfirmEnrollmentBinding((ConstraintLayout) rootView,
          binding_confirmEnrollTerms, confirmEnrollmentButton,
          binding_confirmEnrollmentDetailsLayout, nestedScroll, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
