/*
 * Inflates or wraps the payment_confirmation_wheelock_feedback_layout and exposes its title and
 * body text, two buttons, a heart icon and the card container. inflate builds the tree and calls
 * bind. bind looks up five children by id in order, and unlike them, takes the card field directly
 * from the root. The holder is returned only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PaymentConfirmationWheelockFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView heartIcon;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout paymentConfirmationWheelockFeedbackCard;

  @NonNull
  public final TextView title;

  private PaymentConfirmationWheelockFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull Button btnNoThanks, @NonNull Button btnStart,
      @NonNull ImageView heartIcon,
      @NonNull ConstraintLayout paymentConfirmationWheelockFeedbackCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnNoThanks = btnNoThanks;
    this.btnStart = btnStart;
    this.heartIcon = heartIcon;
    this.paymentConfirmationWheelockFeedbackCard = paymentConfirmationWheelockFeedbackCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationWheelockFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationWheelockFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the inflated view as the return value.
    // Attaching is done below when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_confirmation_wheelock_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationWheelockFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Lookups run body, btnNoThanks, btnStart, heartIcon, title. id is updated before each one, so
    // a break names the first absent view. For example, if btnStart and title are both missing,
    // only btnStart is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnNoThanks;
      // The generic result is cast to Button on assignment, so a view with this id of another type
      // throws ClassCastException.
      Button btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the root's children, and this card is the
      // root. id is left unchanged, so the card can never appear in the error message, and the
      // ConstraintLayout cast throws ClassCastException first if the root is another type.
      ConstraintLayout paymentConfirmationWheelockFeedbackCard = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaymentConfirmationWheelockFeedbackLayoutBinding((ConstraintLayout) rootView, body,
          btnNoThanks, btnStart, heartIcon, paymentConfirmationWheelockFeedbackCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the prefix to the resource name, for example one ending in
    // ":id/heartIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
