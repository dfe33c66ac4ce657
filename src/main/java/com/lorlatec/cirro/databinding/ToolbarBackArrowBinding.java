/*
 * Binds the toolbar_back_arrow tree: a ConstraintLayout root, the backArrowInToolbar ImageButton,
 * a cancelButton, a screenLabel text, and a toolbar field. Unlike the other children, toolbar is
 * not looked up; bind takes it from the root itself. inflate creates the tree, optionally adds it
 * to a parent and then calls bind, which throws naming the first missing child id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ToolbarBackArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrowInToolbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView screenLabel;

  /**
   * Points to the same object as rootView, so getRoot() and toolbar are interchangeable.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarBackArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrowInToolbar, @NonNull Button cancelButton,
      @NonNull TextView screenLabel, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backArrowInToolbar = backArrowInToolbar;
    this.cancelButton = cancelButton;
    this.screenLabel = screenLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so bind always works on the inflated root; true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_back_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackArrowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Three child lookups run in order; the toolbar needs no lookup, so its id can never be the
    // one reported.
    missingId: {
      id = R.id.backArrowInToolbar;
      ImageButton backArrowInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backArrowInToolbar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the toolbar, which is the root, is
      // obtained by casting instead; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // rootView and toolbar are the same reference, passed twice to fill both fields.
      return new ToolbarBackArrowBinding((ConstraintLayout) rootView, backArrowInToolbar,
          cancelButton, screenLabel, toolbar);
    }
    // Only the three child ids can reach this point, since the toolbar step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
