/*
 * Binds the auto-pay screen's layout to typed fields: seven required views, three of them included
 * sub-layouts wrapped in their own bindings. Both inflate overloads build fragment_auto_pay and
 * pass the tree to bind, which may also be called directly on an existing tree. bind looks up each
 * id under the root and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it builds the instance through the private constructor, so getRoot and every public
 * field are set as soon as an instance exists.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.GMENewCancelButton;

public final class FragmentAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoPayHowItWorks;

  @NonNull
  public final AutoPayUserInfoLayoutBinding autoPayUserInfoLayout;

  /**
   * continueWithAutoPay and turnOffAutoPayButton use the app's own button classes; the lookup
   * returns them already typed, so callers need no cast.
   */
  @NonNull
  public final CirroButton continueWithAutoPay;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBarLayoutBinding progressBarAutoPay;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  @NonNull
  public final GMENewCancelButton turnOffAutoPayButton;

  /**
   * Called only from bind, after each of the seven lookups has returned a view.
   */
  private FragmentAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoPayHowItWorks,
      @NonNull AutoPayUserInfoLayoutBinding autoPayUserInfoLayout,
      @NonNull CirroButton continueWithAutoPay, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBarLayoutBinding progressBarAutoPay,
      @NonNull ToolbarCloseButtonBinding toolbarLayout,
      @NonNull GMENewCancelButton turnOffAutoPayButton) {
    this.rootView = rootView;
    this.autoPayHowItWorks = autoPayHowItWorks;
    this.autoPayUserInfoLayout = autoPayUserInfoLayout;
    this.continueWithAutoPay = continueWithAutoPay;
    this.nestedScroll = nestedScroll;
    this.progressBarAutoPay = progressBarAutoPay;
    this.toolbarLayout = toolbarLayout;
    this.turnOffAutoPayButton = turnOffAutoPayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; attaching happens
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.autoPayHowItWorks;
      // The lookups run in field order; that order decides only which id is reported when several
      // are absent.
      LinearLayout autoPayHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (autoPayHowItWorks == null) {
        break missingId;
      }

      id = R.id.autoPayUserInfoLayout;
      View autoPayUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPayUserInfoLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so its own views are checked before
      // continueWithAutoPay is looked up.
      AutoPayUserInfoLayoutBinding binding_autoPayUserInfoLayout = AutoPayUserInfoLayoutBinding.bind(autoPayUserInfoLayout);

      id = R.id.continueWithAutoPay;
      CirroButton continueWithAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (continueWithAutoPay == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBarAutoPay;
      View progressBarAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAutoPay == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarAutoPay = ProgressBarLayoutBinding.bind(progressBarAutoPay);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      id = R.id.turnOffAutoPayButton;
      GMENewCancelButton turnOffAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffAutoPayButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which happens only after all lookups
      // pass.
      return new FragmentAutoPayBinding((ConstraintLayout) rootView, autoPayHowItWorks,
          binding_autoPayUserInfoLayout, continueWithAutoPay, nestedScroll,
          binding_progressBarAutoPay, binding_toolbarLayout, turnOffAutoPayButton);
    }
    // If turnOffAutoPayButton is the only absent view, the six earlier lookups succeed and are
    // discarded. id still equals R.id.turnOffAutoPayButton, so the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
