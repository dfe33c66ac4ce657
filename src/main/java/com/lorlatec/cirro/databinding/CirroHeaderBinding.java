/*
 * Binds the cirro_header layout, a RelativeLayout root with one required ImageButton, to a small
 * holder object; inflate creates the tree and bind confirms the button exists before returning.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class CirroHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftIcon;

  /**
   * Private, so instances come only from bind, which has already checked leftIcon.
   */
  private CirroHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton leftIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cirro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirroHeaderBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageButton leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new CirroHeaderBinding((RelativeLayout) rootView, leftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // There is only one lookup, so id here is always R.id.leftIcon and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
