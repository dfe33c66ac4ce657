/*
 * Wraps the item_payment_method_card layout, a ConstraintLayout row holding a radio button, an
 * edit button, a logo and several text views. Callers either inflate a fresh tree or bind one they
 * already have, and both routes end in bind. bind checks the eight required children in a fixed
 * order. It then returns an instance whose final references never change, or throws, naming the
 * first child it could not find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemPaymentMethodCardBinding implements ViewBinding {
  /**
   * Stays private behind getRoot; its static type is what lets getRoot return ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPayFlag;

  @NonNull
  public final Button editPaymentMethodButton;

  @NonNull
  public final TextView paymentExpirationDate;

  @NonNull
  public final ImageView paymentMethodLogo;

  @NonNull
  public final TextView paymentMethodNickname;

  @NonNull
  public final TextView paymentMethodNumber;

  @NonNull
  public final RadioButton paymentMethodRadio;

  @NonNull
  public final TextView paymentMethodUsername;

  /**
   * Private, so instances exist only after bind has found every child, which keeps each NonNull
   * field accurate.
   */
  private ItemPaymentMethodCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPayFlag, @NonNull Button editPaymentMethodButton,
      @NonNull TextView paymentExpirationDate, @NonNull ImageView paymentMethodLogo,
      @NonNull TextView paymentMethodNickname, @NonNull TextView paymentMethodNumber,
      @NonNull RadioButton paymentMethodRadio, @NonNull TextView paymentMethodUsername) {
    this.rootView = rootView;
    this.autoPayFlag = autoPayFlag;
    this.editPaymentMethodButton = editPaymentMethodButton;
    this.paymentExpirationDate = paymentExpirationDate;
    this.paymentMethodLogo = paymentMethodLogo;
    this.paymentMethodNickname = paymentMethodNickname;
    this.paymentMethodNumber = paymentMethodNumber;
    this.paymentMethodRadio = paymentMethodRadio;
    this.paymentMethodUsername = paymentMethodUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent. The returned root has no LayoutParams
    // from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here so inflate hands back the layout root itself;
    // attaching, when requested, happens below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from any check lands on the throw after this block and skips the constructor. For
    // example, with paymentMethodRadio absent, six lookups succeed, the seventh returns null, and
    // id keeps R.id.paymentMethodRadio.
    missingId: {
      id = R.id.autoPayFlag;
      TextView autoPayFlag = ViewBindings.findChildViewById(rootView, id);
      if (autoPayFlag == null) {
        break missingId;
      }

      id = R.id.editPaymentMethodButton;
      Button editPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethodButton == null) {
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

      id = R.id.paymentMethodRadio;
      // findChildViewById is generic, so assigning its result to a RadioButton inserts a cast. A
      // view with this id that is not a RadioButton throws ClassCastException rather than being
      // reported as missing.
      RadioButton paymentMethodRadio = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRadio == null) {
        break missingId;
      }

      id = R.id.paymentMethodUsername;
      TextView paymentMethodUsername = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodUsername == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPaymentMethodCardBinding((ConstraintLayout) rootView, autoPayFlag,
          editPaymentMethodButton, paymentExpirationDate, paymentMethodLogo, paymentMethodNickname,
          paymentMethodNumber, paymentMethodRadio, paymentMethodUsername);
    }
    // The message names the id in package:id/name form, for example ending in
    // id/paymentMethodRadio for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
