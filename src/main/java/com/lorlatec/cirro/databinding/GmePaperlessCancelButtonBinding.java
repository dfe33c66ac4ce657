/*
 * Binds the text and progress bar of the gme_paperless_cancel_button layout to typed fields, with
 * the ConstraintLayout root also exposed as buttonLayout. Inflate hands the inflated root to bind,
 * which checks the two child IDs in order and builds the instance only when both exist.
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

public final class GmePaperlessCancelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view in bind rather than found by ID, so this and getRoot refer to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final ProgressBar progressBar;

  private GmePaperlessCancelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView enrollText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.enrollText = enrollText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmePaperlessCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmePaperlessCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gme_paperless_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmePaperlessCancelButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException even when both
      // children exist.
      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

      id = R.id.enrollText;
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      // Reached only after enrollText is found. If progressBar is then missing, id is
      // R.id.progressBar when the break jumps to the error path.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GmePaperlessCancelButtonBinding((ConstraintLayout) rootView, buttonLayout,
          enrollText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
