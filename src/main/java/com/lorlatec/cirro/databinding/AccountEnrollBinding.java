/*
 * Wraps the account_enroll layout, whose root must be a ConstraintLayout, and exposes its two
 * GMEEnrollButton children as typed fields. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or can pass an already inflated root straight to bind.
 * Either path returns a fully populated object or throws.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.GMEEnrollButton;

public final class AccountEnrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GMEEnrollButton autoPayEnrollButton;

  @NonNull
  public final GMEEnrollButton paperlessEnrollButton;

  private AccountEnrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull GMEEnrollButton autoPayEnrollButton,
      @NonNull GMEEnrollButton paperlessEnrollButton) {
    this.rootView = rootView;
    this.autoPayEnrollButton = autoPayEnrollButton;
    this.paperlessEnrollButton = paperlessEnrollButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent, while parent still
    // shapes the root's layout params; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEnrollBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.autoPayEnrollButton;
      GMEEnrollButton autoPayEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayEnrollButton == null) {
        break missingId;
      }

      id = R.id.paperlessEnrollButton;
      GMEEnrollButton paperlessEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (paperlessEnrollButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new AccountEnrollBinding((ConstraintLayout) rootView, autoPayEnrollButton,
          paperlessEnrollButton);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
