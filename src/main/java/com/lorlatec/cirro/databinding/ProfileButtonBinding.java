/*
 * Binds the profile_button layout, a ConstraintLayout root with one required ImageView,
 * loginPrefIcon. Instances come from inflate, which builds the tree and calls bind, or from bind
 * on a view inflated elsewhere.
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

public final class ProfileButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginPrefIcon;

  private ProfileButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is left to addView, so a null parent is accepted
    // whenever attachToParent is false.
    View root = inflater.inflate(R.layout.profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginPrefIcon;
      ImageView loginPrefIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginPrefIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ProfileButtonBinding((ConstraintLayout) rootView, loginPrefIcon);
    }
    // Reached only when loginPrefIcon is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
