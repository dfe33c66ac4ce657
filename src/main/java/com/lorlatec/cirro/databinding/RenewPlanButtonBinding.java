/*
 * Binds renew_plan_button, a ConstraintLayout root with one required ImageView, plansIcon. Either
 * inflate overload builds the tree and calls bind, and bind alone wraps a view inflated elsewhere.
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

public final class RenewPlanButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plansIcon;

  private RenewPlanButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static RenewPlanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewPlanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.renew_plan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewPlanButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole lookup, so any failure names plansIcon.
      id = R.id.plansIcon;
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RenewPlanButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks the view, not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
