/*
 * Gives typed access to the payment_method_button layout: a progress bar and two text views under
 * a ConstraintLayout root. inflate builds the view hierarchy and always hands it to bind. bind
 * resolves the three children in the order progress bar, subtitle, text. A returned instance
 * therefore holds all three, and a failure names only the first absent id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PaymentMethodButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paymentMethodProgressBar;

  @NonNull
  public final TextView paymentMethodSubtitle;

  @NonNull
  public final TextView paymentMethodText;

  private PaymentMethodButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paymentMethodProgressBar, @NonNull TextView paymentMethodSubtitle,
      @NonNull TextView paymentMethodText) {
    this.rootView = rootView;
    this.paymentMethodProgressBar = paymentMethodProgressBar;
    this.paymentMethodSubtitle = paymentMethodSubtitle;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because passing true would make the inflater return
    // parent rather than the layout root that bind casts. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.payment_method_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a layout lacking both paymentMethodSubtitle and paymentMethodText reports only
    // paymentMethodSubtitle, since the block is left at the first miss.
    missingId: {
      id = R.id.paymentMethodProgressBar;
      ProgressBar paymentMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentMethodSubtitle;
      TextView paymentMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would be.
      return new PaymentMethodButtonBinding((ConstraintLayout) rootView, paymentMethodProgressBar,
          paymentMethodSubtitle, paymentMethodText);
    }
    // getResourceName gives the full package:type/entry form of the id that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
