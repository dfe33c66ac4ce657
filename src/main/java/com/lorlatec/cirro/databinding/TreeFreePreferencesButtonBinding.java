/*
 * Binds the tree_free_preferences_button layout: a ConstraintLayout root with one looked-up child,
 * an ImageView with id plansIcon. inflate builds the tree and hands it to bind, which returns a
 * binding holding the icon or throws when the id is missing.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TreeFreePreferencesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plansIcon;

  private TreeFreePreferencesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plansIcon) {
    this.rootView = rootView;
    this.plansIcon = plansIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeFreePreferencesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes do not become layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeFreePreferencesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tree_free_preferences_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeFreePreferencesButtonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // Only plansIcon is checked, so it is the only id the exception can report.
    missingId: {
      id = R.id.plansIcon;
      // A null result means no view under rootView carries this id. A view of the wrong class
      // fails with ClassCastException at the assignment.
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // Reached once the icon is found. The cast throws if the root is not a ConstraintLayout.
      return new TreeFreePreferencesButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
