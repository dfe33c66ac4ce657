/*
 * Binds the layout R.layout.toolbar_report_an_error to typed fields for its close button and
 * title, plus the root exposed as both getRoot() and reportAnErrorToolbar. inflate builds the tree
 * and passes its root to bind. bind looks up the two children in order and throws with the first
 * absent id, so every constructed instance holds non-null views.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ToolbarReportAnErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The same instance as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout reportAnErrorToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarReportAnErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout reportAnErrorToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reportAnErrorToolbar = reportAnErrorToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReportAnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReportAnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, which bind needs; attaching to parent, which
    // must be non-null when requested, happens next.
    View root = inflater.inflate(R.layout.toolbar_report_an_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReportAnErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This sits between the two lookups and leaves id unchanged; if the root is not a
      // ConstraintLayout it throws ClassCastException before toolbarTitle is checked.
      ConstraintLayout reportAnErrorToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarReportAnErrorBinding((ConstraintLayout) rootView, closeButton,
          reportAnErrorToolbar, toolbarTitle);
    }
    // id holds the value set just before the failed check; a missing toolbarTitle gives a message
    // ending in "id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
