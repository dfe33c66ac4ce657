/*
 * Holds direct references to the views of the average billing sign-up screen, so callers reach
 * them through fields instead of repeated id lookups. inflate builds the tree from
 * R.layout.fragment_average_billing_sign_up and passes its root to bind. bind looks up each
 * required child by id, wraps the three included layouts (info section, progress bar, toolbar) in
 * their own binding objects, and stores the results in final fields. getRoot returns the top
 * ConstraintLayout for display. If a listed id is absent, bind throws rather than return a partly
 * filled object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

/**
 * Only bind creates instances, since the constructor is private, and no field changes after
 * construction.
 */
public final class FragmentAverageBillingSignUpBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeTermsCheckBox;

  @NonNull
  public final TextView agreeTermsText;

  /**
   * Holds the binding of an included layout rather than the raw view, so that layout's children
   * are reached through this object; progressBarAverageBilling and toolbarLayout work the same
   * way.
   */
  @NonNull
  public final AverageBillingInfoLayoutBinding averageBillingInfoLayout;

  @NonNull
  public final TextView averageBillingTermsAndConditions;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBarLayoutBinding progressBarAverageBilling;

  @NonNull
  public final CirroButton signUpAverageBilling;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentAverageBillingSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeTermsCheckBox, @NonNull TextView agreeTermsText,
      @NonNull AverageBillingInfoLayoutBinding averageBillingInfoLayout,
      @NonNull TextView averageBillingTermsAndConditions,
      @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBarLayoutBinding progressBarAverageBilling,
      @NonNull CirroButton signUpAverageBilling, @NonNull TextView termsAndConditions,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.agreeTermsCheckBox = agreeTermsCheckBox;
    this.agreeTermsText = agreeTermsText;
    this.averageBillingInfoLayout = averageBillingInfoLayout;
    this.averageBillingTermsAndConditions = averageBillingTermsAndConditions;
    this.nestedScroll = nestedScroll;
    this.progressBarAverageBilling = progressBarAverageBilling;
    this.signUpAverageBilling = signUpAverageBilling;
    this.termsAndConditions = termsAndConditions;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageBillingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageBillingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so LayoutInflater never attaches the view itself; a given parent
    // only supplies layout params, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_average_billing_sign_up, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageBillingSignUpBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found; a missing agreeTermsText leaves id equal to R.id.agreeTermsText.
    missingId: {
      id = R.id.agreeTermsCheckBox;
      // findChildViewById returns null when no view below rootView has the id; the result is cast
      // to the declared type on assignment, so a view of another class carrying this id throws
      // ClassCastException here.
      CheckBox agreeTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeTermsText;
      TextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.averageBillingInfoLayout;
      View averageBillingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingInfoLayout == null) {
        break missingId;
      }
      // The include is bound before the later lookups run, so any failure raised inside
      // AverageBillingInfoLayoutBinding.bind surfaces before the remaining ids are checked.
      AverageBillingInfoLayoutBinding binding_averageBillingInfoLayout = AverageBillingInfoLayoutBinding.bind(averageBillingInfoLayout);

      id = R.id.averageBillingTermsAndConditions;
      TextView averageBillingTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingTermsAndConditions == null) {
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

      id = R.id.signUpAverageBilling;
      CirroButton signUpAverageBilling = ViewBindings.findChildViewById(rootView, id);
      if (signUpAverageBilling == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // Reached only when all nine lookups succeed; the cast relies on the layout's root being a
      // ConstraintLayout.
      return new FragmentAverageBillingSignUpBinding((ConstraintLayout) rootView, agreeTermsCheckBox,
          agreeTermsText, binding_averageBillingInfoLayout, averageBillingTermsAndConditions,
          nestedScroll, binding_progressBarAverageBilling, signUpAverageBilling, termsAndConditions,
          binding_toolbarLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message ends with something like id/agreeTermsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
