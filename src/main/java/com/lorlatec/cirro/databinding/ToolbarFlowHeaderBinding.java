/*
 * Holds typed references to the back arrow, close button and label of the layout
 * R.layout.toolbar_flow_header, so callers do not look these views up again. Either inflate builds
 * the view tree and passes its root to bind, or a caller hands an existing root straight to bind.
 * bind checks each child in a fixed order and throws on the first one that is absent, so a
 * constructed instance has all three views.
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

public final class ToolbarFlowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView screenLabel;

  private ToolbarFlowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ImageButton closeButton,
      @NonNull TextView screenLabel) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.closeButton = closeButton;
    this.screenLabel = screenLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFlowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFlowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, instead of
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_flow_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFlowHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolbarFlowHeaderBinding((ConstraintLayout) rootView, backArrow, closeButton,
          screenLabel);
    }
    // Reached only through a break, with id set to the first absent view; if closeButton is
    // missing, backArrow has already passed and the message ends in "id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
