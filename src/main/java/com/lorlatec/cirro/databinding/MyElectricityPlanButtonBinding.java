/*
 * Inflates or wraps the my_electricity_plan_button layout and exposes its one icon view,
 * plansIcon. Both inflate overloads pass the new view to bind. bind either returns a holder whose
 * getRoot is that same ConstraintLayout or throws if the icon is missing.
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

public final class MyElectricityPlanButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plansIcon;

  private MyElectricityPlanButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static MyElectricityPlanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyElectricityPlanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent instead of the new view. The parent still
    // supplies layout params, and attaching is done below only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_electricity_plan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyElectricityPlanButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Only plansIcon is required, so a break always reports R.id.plansIcon through id.
    missingId: {
      id = R.id.plansIcon;
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new MyElectricityPlanButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is the fixed prefix plus the resource name, for example one ending in
    // ":id/plansIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
