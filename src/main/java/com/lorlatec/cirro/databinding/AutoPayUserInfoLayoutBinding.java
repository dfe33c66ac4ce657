/*
 * Binds the autopay summary: four text views and an included payment card layout, which gets a
 * binding of its own. bind checks the views in field order, building the nested card binding as
 * soon as its view is found. It constructs the instance only when all are present, so every field
 * is non-null. Either a missing view here or a failure inside the card's binding stops the whole
 * bind.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * Holds the views of auto_pay_user_info_layout; the enrolled payment card is an included
 * confirm_enrollment_details exposed through its own binding.
 */
public final class AutoPayUserInfoLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot, with all the views below beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these text fields is typed as TextView, so a view of another class under its id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView autoPayAccountNumber;

  @NonNull
  public final TextView enrollBenefitsText;

  /**
   * Nested binding. The card's own fields reach its children, and its getRoot reaches the included
   * view itself.
   */
  @NonNull
  public final ConfirmEnrollmentDetailsBinding enrolledPaymentCardLayout;

  @NonNull
  public final TextView notEnrolledText;

  /**
   * Private, so instances exist only after bind has found everything.
   */
  private AutoPayUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumberText, @NonNull TextView autoPayAccountNumber,
      @NonNull TextView enrollBenefitsText,
      @NonNull ConfirmEnrollmentDetailsBinding enrolledPaymentCardLayout,
      @NonNull TextView notEnrolledText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.autoPayAccountNumber = autoPayAccountNumber;
    this.enrollBenefitsText = enrollBenefitsText;
    this.enrolledPaymentCardLayout = enrolledPaymentCardLayout;
    this.notEnrolledText = notEnrolledText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPayUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.auto_pay_user_info_layout, parent, false);
    // parent was handed to inflate above, so the root already has layout params when it is added
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPayUserInfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // The order of checks decides which id the error reports when several views are missing.
      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.autoPayAccountNumber;
      TextView autoPayAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (autoPayAccountNumber == null) {
        break missingId;
      }

      id = R.id.enrollBenefitsText;
      TextView enrollBenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (enrollBenefitsText == null) {
        break missingId;
      }

      id = R.id.enrolledPaymentCardLayout;
      // Held as a plain View only long enough to build its nested binding.
      View enrolledPaymentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrolledPaymentCardLayout == null) {
        break missingId;
      }
      // This runs before notEnrolledText is checked. If the card is broken, its own binding's
      // error is thrown, even when notEnrolledText is also missing.
      ConfirmEnrollmentDetailsBinding binding_enrolledPaymentCardLayout = ConfirmEnrollmentDetailsBinding.bind(enrolledPaymentCardLayout);

      id = R.id.notEnrolledText;
      TextView notEnrolledText = ViewBindings.findChildViewById(rootView, id);
      if (notEnrolledText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AutoPayUserInfoLayoutBinding((ConstraintLayout) rootView, accountNumberText,
          autoPayAccountNumber, enrollBenefitsText, binding_enrolledPaymentCardLayout,
          notEnrolledText);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws on an unknown id, and otherwise names the full package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
