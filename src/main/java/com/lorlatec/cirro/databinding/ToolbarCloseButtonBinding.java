/*
 * Binds the toolbar_close_button tree, which has the close, label, subtitle and progress views of
 * the choose-address toolbar plus a shareButton ImageButton, all under a ConstraintLayout root.
 * Both inflate overloads funnel into bind, so the same five lookups apply whether the tree was
 * just inflated or supplied by the caller. bind walks the children in a fixed order and throws on
 * the first absent id; otherwise it passes all five to the private constructor, which only stores
 * them.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ToolbarCloseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView screenLabel;

  @NonNull
  public final TextView screenLabelSubtitle;

  /**
   * A second ImageButton next to closeButton; the two are told apart only by their ids.
   */
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  private ToolbarCloseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatTextView screenLabel,
      @NonNull TextView screenLabelSubtitle, @NonNull ImageButton shareButton,
      @NonNull ProgressBar toolbarProgressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.screenLabel = screenLabel;
    this.screenLabelSubtitle = screenLabelSubtitle;
    this.shareButton = shareButton;
    this.toolbarProgressBar = toolbarProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless; layout_ attributes on the XML root are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent rather than the inflated root, so attachment
    // is done after inflation and the root is handed to bind.
    View root = inflater.inflate(R.layout.toolbar_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseButtonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Five lookups in order, close, label, subtitle, share, progress; for a layout missing the
    // share button and progress bar, the message names shareButton.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      AppCompatTextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.screenLabelSubtitle;
      TextView screenLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // Any view with this id that is not an ImageButton fails the implicit cast with
      // ClassCastException rather than reaching the break.
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbarProgressBar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      // Every child was found, so only the cast of the root to ConstraintLayout can still fail.
      return new ToolbarCloseButtonBinding((ConstraintLayout) rootView, closeButton, screenLabel,
          screenLabelSubtitle, shareButton, toolbarProgressBar);
    }
    // Converts the failing id to a name such as com.lorlatec.cirro:id/toolbarProgressBar for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
