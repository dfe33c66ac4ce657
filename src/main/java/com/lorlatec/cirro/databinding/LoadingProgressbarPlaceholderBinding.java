/*
 * Inflates or wraps the loading_progressbar_placeholder layout and exposes its text label and
 * progress bar as typed fields. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first one that is absent; otherwise it
 * builds the immutable holder. getRoot returns the same ConstraintLayout that bind received, so
 * callers add or remove that view rather than its children.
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

public final class LoadingProgressbarPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar paymentAmountProgressBar;

  private LoadingProgressbarPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText, @NonNull ProgressBar paymentAmountProgressBar) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.paymentAmountProgressBar = paymentAmountProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressbarPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressbarPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and false makes the inflater
    // return the inflated view rather than the parent. Attachment is then done by hand, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.loading_progressbar_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressbarPlaceholderBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Lookups run in field order, so if both children are absent, loadingText is the one
    // reported.
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.paymentAmountProgressBar;
      ProgressBar paymentAmountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountProgressBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new LoadingProgressbarPlaceholderBinding((ConstraintLayout) rootView, loadingText,
          paymentAmountProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing progress bar yields a message ending in
    // ":id/paymentAmountProgressBar", since getResourceName returns a package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
