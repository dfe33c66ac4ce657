/*
 * Binds the TextView and ProgressBar of the gme_cancel_button layout to typed fields under a
 * ConstraintLayout root. Either inflate overload inflates that layout and hands its root to bind,
 * which checks the two IDs in order and builds the instance only when both are found.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class GmeCancelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ProgressBar progressBar;

  private GmeCancelButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmeCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container layout params are applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmeCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gme_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmeCancelButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run button, then progressBar. When both are absent only button is reported, because
    // the break leaves id at R.id.button.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GmeCancelButtonBinding((ConstraintLayout) rootView, button, progressBar);
    }
    // Converts the stored int into its resource name, such as com.lorlatec.cirro:id/progressBar,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
