/*
 * Provides typed access to the toolbar_account_hierarchy tree: an ImageButton named backArrow, an
 * AppCompatTextView screenLabel and a TextView screenLabelSubtitle under a ConstraintLayout root.
 * Inflation and binding are split so an already inflated root can be bound directly through bind.
 * bind resolves the three children in order and throws when any is absent.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ToolbarAccountHierarchyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView screenLabel;

  @NonNull
  public final TextView screenLabelSubtitle;

  private ToolbarAccountHierarchyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrow, @NonNull AppCompatTextView screenLabel,
      @NonNull TextView screenLabelSubtitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.screenLabel = screenLabel;
    this.screenLabelSubtitle = screenLabelSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAccountHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAccountHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, attached by hand when requested, then bound, so failures in bind happen
    // after any addView.
    View root = inflater.inflate(R.layout.toolbar_account_hierarchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAccountHierarchyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // backArrow, screenLabel and screenLabelSubtitle are checked in that order; the first null
    // jumps to the throw.
    missingId: {
      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      // The requested type is inferred from this assignment, so a plain TextView carrying this id
      // would be found but rejected by the cast.
      AppCompatTextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.screenLabelSubtitle;
      TextView screenLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenLabelSubtitle == null) {
        break missingId;
      }

      // All three children were found; only the root's cast to ConstraintLayout can still fail
      // here.
      return new ToolbarAccountHierarchyBinding((ConstraintLayout) rootView, backArrow, screenLabel,
          screenLabelSubtitle);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
