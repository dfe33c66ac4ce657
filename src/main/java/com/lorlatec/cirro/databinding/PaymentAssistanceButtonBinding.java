/*
 * Inflates or wraps the payment_assistance_button layout and exposes one icon view, rowIcon. Both
 * inflate overloads end in bind. bind returns a holder whose getRoot is the same ConstraintLayout
 * it received, or throws a NullPointerException when the icon is not among the root's descendants.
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

public final class PaymentAssistanceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowIcon;

  private PaymentAssistanceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowIcon) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAssistanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAssistanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sets layout params without attaching, so the inflated view is
    // returned. It is attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.payment_assistance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAssistanceButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Only rowIcon is required, so any break reports R.id.rowIcon through id.
    missingId: {
      id = R.id.rowIcon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new PaymentAssistanceButtonBinding((ConstraintLayout) rootView, rowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, for example with a name ending in ":id/rowIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
