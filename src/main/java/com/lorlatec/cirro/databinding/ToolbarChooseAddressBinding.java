/*
 * Holds the toolbar_choose_address views under a ConstraintLayout root: a closeButton ImageButton,
 * an AppCompatTextView screenLabel, a screenLabelSubtitle text and a toolbarProgressBar. Callers
 * inflate the layout, optionally adding it to a parent, or bind an existing root directly. bind
 * checks the four children in a fixed order and returns a fully populated holder, or throws
 * NullPointerException with the name of the first one it could not find.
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

public final class ToolbarChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView screenLabel;

  @NonNull
  public final TextView screenLabelSubtitle;

  /**
   * The ProgressBar is a required child like the rest; a layout without it makes bind throw even
   * though the other three views exist.
   */
  @NonNull
  public final ProgressBar toolbarProgressBar;

  private ToolbarChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatTextView screenLabel,
      @NonNull TextView screenLabelSubtitle, @NonNull ProgressBar toolbarProgressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.screenLabel = screenLabel;
    this.screenLabelSubtitle = screenLabelSubtitle;
    this.toolbarProgressBar = toolbarProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent and no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind runs first on the detached root and parent gets the
    // view only through the addView below.
    View root = inflater.inflate(R.layout.toolbar_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChooseAddressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Checks closeButton, screenLabel, screenLabelSubtitle and toolbarProgressBar in order; if
    // both the close button and the progress bar are absent, only closeButton is named.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      // The result is cast to AppCompatTextView at this assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking out.
      AppCompatTextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.screenLabelSubtitle;
      TextView screenLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarProgressBar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      // Reached only with four non-null children; the root must itself be a ConstraintLayout for
      // this cast to succeed.
      return new ToolbarChooseAddressBinding((ConstraintLayout) rootView, closeButton, screenLabel,
          screenLabelSubtitle, toolbarProgressBar);
    }
    // Because each step sets id before searching, this resolves the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
