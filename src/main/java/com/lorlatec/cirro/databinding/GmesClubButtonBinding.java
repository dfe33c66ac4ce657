/*
 * Binds the single ImageView of the gmes_club_button layout to a typed field under a
 * ConstraintLayout root; inflate hands the inflated root to bind, which fails fast if that view is
 * absent.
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

public final class GmesClubButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowIcon;

  private GmesClubButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rowIcon) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmesClubButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmesClubButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gmes_club_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmesClubButtonBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block: the missing case throws directly with the
    // resource name, such as com.lorlatec.cirro:id/rowIcon.
    int id = R.id.rowIcon;
    ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
    if (rowIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException when it is not a ConstraintLayout.
    return new GmesClubButtonBinding((ConstraintLayout) rootView, rowIcon);
  }
}
