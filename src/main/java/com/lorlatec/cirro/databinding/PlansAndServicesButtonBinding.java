/*
 * Binds the plans_and_services_button layout, a ConstraintLayout root with one required ImageView
 * under the id loginPrefIcon. inflate builds the tree and hands it to bind. If that image is
 * absent, bind fails with a NullPointerException naming the id.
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

public final class PlansAndServicesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginPrefIcon;

  private PlansAndServicesButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static PlansAndServicesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansAndServicesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.plans_and_services_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansAndServicesButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports this id.
      id = R.id.loginPrefIcon;
      ImageView loginPrefIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginPrefIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new PlansAndServicesButtonBinding((ConstraintLayout) rootView, loginPrefIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
