/*
 * Binds progress_bar_balance_drawer, a LinearLayout root holding a current balance text and a
 * ProgressBar. inflate creates the tree, adds it to a parent only on request, and passes it to
 * bind. bind checks for both children before building the instance, and if either is missing it
 * fails with a NullPointerException naming that child.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ProgressBarBalanceDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBarBalanceDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentBalanceText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.currentBalanceText = currentBalanceText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBalanceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBalanceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar_balance_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBalanceDrawerBinding bind(@NonNull View rootView) {
    int id;
    // currentBalanceText is checked first, so if both views are missing the error names
    // currentBalanceText.
    missingId: {
      id = R.id.currentBalanceText;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ProgressBarBalanceDrawerBinding((LinearLayout) rootView, currentBalanceText,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
