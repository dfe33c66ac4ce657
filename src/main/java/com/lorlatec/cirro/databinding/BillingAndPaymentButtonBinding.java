/*
 * Binds billing_and_payment_button, exposing its single ImageView under a ConstraintLayout root;
 * inflate builds the tree and bind checks for that one child.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class BillingAndPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginPrefIcon;

  private BillingAndPaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginPrefIcon) {
    this.rootView = rootView;
    this.loginPrefIcon = loginPrefIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAndPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because only the addView call attaches the
   * inflated root.
   */
  @NonNull
  public static BillingAndPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_and_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child there is no shared exit block, so the check throws inline.
   */
  @NonNull
  public static BillingAndPaymentButtonBinding bind(@NonNull View rootView) {
    int id = R.id.loginPrefIcon;
    // A null here means no view with id loginPrefIcon exists beneath the root; a view of another
    // type with that id throws ClassCastException instead.
    ImageView loginPrefIcon = ViewBindings.findChildViewById(rootView, id);
    if (loginPrefIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the icon exists; the root must be a ConstraintLayout.
    return new BillingAndPaymentButtonBinding((ConstraintLayout) rootView, loginPrefIcon);
  }
}
