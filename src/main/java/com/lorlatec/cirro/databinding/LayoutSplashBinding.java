/*
 * Binds the splash layout, a ConstraintLayout whose only bound child is a logo ImageView. The
 * inflate overloads end in bind, which finds the logo below the root and throws a
 * NullPointerException naming its id if it is absent.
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

public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cirroLogo;

  private LayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cirroLogo) {
    this.rootView = rootView;
    this.cirroLogo = cirroLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the splash root itself; attaching is done by hand, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cirroLogo;
      // findChildViewById searches only the root's descendants, so the logo must be nested under
      // the root rather than be the root.
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the splash root is not a ConstraintLayout.
      return new LayoutSplashBinding((ConstraintLayout) rootView, cirroLogo);
    }
    // With a single lookup, the only id that can reach this message is cirroLogo's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
