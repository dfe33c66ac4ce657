/*
 * Inflates or wraps the login_preferences_button layout and exposes its single icon view. inflate
 * builds the view tree and passes it to bind, which requires a loginPrefIcon child and a
 * ConstraintLayout root. It then returns a holder whose getRoot is that same root.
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

public final class LoginPreferencesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginPrefIcon;

  private LoginPreferencesButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginPreferencesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPreferencesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so bind
    // receives the inflated view and not the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.login_preferences_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPreferencesButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // With one required child, any break from this block means loginPrefIcon was absent, and id
    // still holds its value for the error message.
    missingId: {
      id = R.id.loginPrefIcon;
      ImageView loginPrefIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginPrefIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LoginPreferencesButtonBinding((ConstraintLayout) rootView, loginPrefIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which ends in ":id/loginPrefIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
