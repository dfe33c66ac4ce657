/*
 * Binds the submitted-payment card, a ConstraintLayout whose fields cover amount, date, method and
 * confirmation-number texts, a disclaimer, an icon, a layout Barrier, a save button and a cancel
 * button of the app's GMECancelButton type. The inflate overloads inflate detached and end in
 * bind. bind looks up nine children in field order and takes paymentSubmittedCard from the root
 * itself. It throws a NullPointerException naming the first missing id, so a returned binding has
 * all ten fields set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.GMECancelButton;

public final class LayoutPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankChargeDisclaimer;

  /**
   * A ConstraintLayout Barrier positions views against a group of others; here it is a required
   * child and must exist like any text view.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The lookup result is cast to GMECancelButton on assignment, so a view with this id of another
   * class throws ClassCastException.
   */
  @NonNull
  public final GMECancelButton cancelPaymentButton;

  @NonNull
  public final TextView confirmationNumberText;

  @NonNull
  public final TextView paymentDateText;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentMethodText;

  /**
   * Same object as rootView, because the card is the layout's root.
   */
  @NonNull
  public final ConstraintLayout paymentSubmittedCard;

  @NonNull
  public final Button saveButton;

  private LayoutPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView bankChargeDisclaimer,
      @NonNull Barrier barrier, @NonNull GMECancelButton cancelPaymentButton,
      @NonNull TextView confirmationNumberText, @NonNull TextView paymentDateText,
      @NonNull ImageView paymentIcon, @NonNull TextView paymentMethodText,
      @NonNull ConstraintLayout paymentSubmittedCard, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bankChargeDisclaimer = bankChargeDisclaimer;
    this.barrier = barrier;
    this.cancelPaymentButton = cancelPaymentButton;
    this.confirmationNumberText = confirmationNumberText;
    this.paymentDateText = paymentDateText;
    this.paymentIcon = paymentIcon;
    this.paymentMethodText = paymentMethodText;
    this.paymentSubmittedCard = paymentSubmittedCard;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the card root itself; attaching is done by hand, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bankChargeDisclaimer;
      TextView bankChargeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (bankChargeDisclaimer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelPaymentButton;
      GMECancelButton cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentButton == null) {
        break missingId;
      }

      id = R.id.confirmationNumberText;
      TextView confirmationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumberText == null) {
        break missingId;
      }

      id = R.id.paymentDateText;
      TextView paymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById searches only descendants; this step
      // sits between the lookups but can fail only with ClassCastException, never through the
      // missing-id path.
      ConstraintLayout paymentSubmittedCard = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time here, and both the root field and
      // paymentSubmittedCard end up referring to the same view.
      return new LayoutPaymentCardBinding((ConstraintLayout) rootView, amountText,
          bankChargeDisclaimer, barrier, cancelPaymentButton, confirmationNumberText,
          paymentDateText, paymentIcon, paymentMethodText, paymentSubmittedCard, saveButton);
    }
    // For example, if every child is found except saveButton, id still holds R.id.saveButton and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
