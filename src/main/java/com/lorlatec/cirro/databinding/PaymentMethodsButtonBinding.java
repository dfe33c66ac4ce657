/*
 * Gives typed access to the payment_methods_button layout, whose ConstraintLayout root holds one
 * required image view, plansIcon. The view comes from inflate, which ends in bind, or from a
 * caller passing it to bind. bind either returns an instance with both references set or throws
 * naming plansIcon.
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

public final class PaymentMethodsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plansIcon;

  private PaymentMethodsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plansIcon) {
    this.rootView = rootView;
    this.plansIcon = plansIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_methods_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.plansIcon;
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // Reached only when plansIcon was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PaymentMethodsButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
