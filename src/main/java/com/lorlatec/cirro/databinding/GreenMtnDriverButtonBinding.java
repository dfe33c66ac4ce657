/*
 * Binds the green_mtn_driver_button layout, a ConstraintLayout root with one ImageView, to typed
 * fields; inflate passes the inflated root to bind, which requires that view to exist.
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

public final class GreenMtnDriverButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowIcon;

  private GreenMtnDriverButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static GreenMtnDriverButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so container layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenMtnDriverButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the addView below attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.green_mtn_driver_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenMtnDriverButtonBinding bind(@NonNull View rootView) {
    // A missing rowIcon throws NullPointerException naming the ID, for example
    // com.lorlatec.cirro:id/rowIcon, instead of returning a binding with a null field.
    int id = R.id.rowIcon;
    ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
    if (rowIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GreenMtnDriverButtonBinding((ConstraintLayout) rootView, rowIcon);
  }
}
