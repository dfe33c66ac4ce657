/*
 * Binds the confirm_enrollment_details layout, rooted in a CardView, to eleven required children:
 * text and image views, a nested ConstraintLayout and two GMECancelButton instances. inflate
 * produces the tree and always routes it through bind. bind walks the eleven ids in declaration
 * order and stops at the first one absent, so a returned binding has every field set. The fields
 * are public and final, and getRoot hands back the CardView so it can be placed in a parent.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.GMECancelButton;

public final class ConfirmEnrollmentDetailsBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself; bind casts the given root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * A ConstraintLayout child, separate from the root; bind finds it by id like any other required
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintGroup;

  @NonNull
  public final TextView continuePayingText;

  @NonNull
  public final TextView editPaymentMethod;

  @NonNull
  public final ImageView enrollGroupIcon;

  @NonNull
  public final TextView paymentExpirationDate;

  @NonNull
  public final ImageView paymentMethodLogo;

  @NonNull
  public final TextView paymentMethodNickname;

  @NonNull
  public final TextView paymentMethodNumber;

  /**
   * Two GMECancelButton fields are kept, each under its own id. bind requires both, so the layout
   * must contain both.
   */
  @NonNull
  public final GMECancelButton turnOffAutoPay;

  @NonNull
  public final GMECancelButton turnOffAutoPayEnrolled;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven checks pass.
   */
  private ConfirmEnrollmentDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView accountNumber, @NonNull ConstraintLayout constraintGroup,
      @NonNull TextView continuePayingText, @NonNull TextView editPaymentMethod,
      @NonNull ImageView enrollGroupIcon, @NonNull TextView paymentExpirationDate,
      @NonNull ImageView paymentMethodLogo, @NonNull TextView paymentMethodNickname,
      @NonNull TextView paymentMethodNumber, @NonNull GMECancelButton turnOffAutoPay,
      @NonNull GMECancelButton turnOffAutoPayEnrolled) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.constraintGroup = constraintGroup;
    this.continuePayingText = continuePayingText;
    this.editPaymentMethod = editPaymentMethod;
    this.enrollGroupIcon = enrollGroupIcon;
    this.paymentExpirationDate = paymentExpirationDate;
    this.paymentMethodLogo = paymentMethodLogo;
    this.paymentMethodNickname = paymentMethodNickname;
    this.paymentMethodNumber = paymentMethodNumber;
    this.turnOffAutoPay = turnOffAutoPay;
    this.turnOffAutoPayEnrolled = turnOffAutoPayEnrolled;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that suit parent, while
    // the returned view is still the CardView and not parent.
    View root = inflater.inflate(R.layout.confirm_enrollment_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEnrollmentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.constraintGroup;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.continuePayingText;
      TextView continuePayingText = ViewBindings.findChildViewById(rootView, id);
      if (continuePayingText == null) {
        break missingId;
      }

      id = R.id.editPaymentMethod;
      TextView editPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethod == null) {
        break missingId;
      }

      id = R.id.enrollGroupIcon;
      ImageView enrollGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollGroupIcon == null) {
        break missingId;
      }

      id = R.id.paymentExpirationDate;
      TextView paymentExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpirationDate == null) {
        break missingId;
      }

      id = R.id.paymentMethodLogo;
      ImageView paymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.paymentMethodNickname;
      TextView paymentMethodNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNickname == null) {
        break missingId;
      }

      id = R.id.paymentMethodNumber;
      TextView paymentMethodNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNumber == null) {
        break missingId;
      }

      id = R.id.turnOffAutoPay;
      GMECancelButton turnOffAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (turnOffAutoPay == null) {
        break missingId;
      }

      id = R.id.turnOffAutoPayEnrolled;
      GMECancelButton turnOffAutoPayEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (turnOffAutoPayEnrolled == null) {
        break missingId;
      }

      // Each argument was checked for null above; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ConfirmEnrollmentDetailsBinding((CardView) rootView, accountNumber,
          constraintGroup, continuePayingText, editPaymentMethod, enrollGroupIcon,
          paymentExpirationDate, paymentMethodLogo, paymentMethodNickname, paymentMethodNumber,
          turnOffAutoPay, turnOffAutoPayEnrolled);
    }
    // The label and this local both use the name missingId, which Java allows because labels live
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when paymentMethodLogo is absent, the six lookups before it succeed and id holds
    // R.id.paymentMethodLogo. The message then ends in id/paymentMethodLogo, and the four later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
