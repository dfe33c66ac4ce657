/*
 * Wraps the account_toolbar layout, whose root must be a ConstraintLayout, and exposes an
 * ImageView exitButton and a TextView logoutButton. The inflate overloads inflate the layout and
 * hand it to bind, and bind can also be called on an existing root. No binding is returned unless
 * both children are found.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class AccountToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitButton;

  /**
   * Declared as a TextView, so the view with this ID in the layout must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView logoutButton;

  private AccountToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitButton,
      @NonNull TextView logoutButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as bind's input. Manual attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.exitButton;
      // The result is assigned straight to ImageView; a view of an incompatible type under this ID
      // throws ClassCastException rather than the missing-view error.
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The cast requires the toolbar root to be a ConstraintLayout.
      return new AccountToolbarBinding((ConstraintLayout) rootView, exitButton, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
