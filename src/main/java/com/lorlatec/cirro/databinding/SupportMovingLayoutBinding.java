/*
 * Wraps the support_moving_layout tree, exposing its ConstraintLayout root, the supportMovingIcon
 * image and the supportMovingTextView text. The inflate overloads create the views and pass the
 * root to bind, which fills both fields or throws; instances can only come from bind because the
 * constructor is private.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class SupportMovingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView supportMovingIcon;

  @NonNull
  public final TextView supportMovingTextView;

  private SupportMovingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supportMovingIcon, @NonNull TextView supportMovingTextView) {
    this.rootView = rootView;
    this.supportMovingIcon = supportMovingIcon;
    this.supportMovingTextView = supportMovingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportMovingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved against a container
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportMovingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the root before any addView, so a layout missing a child throws before anything
    // is attached to parent.
    View root = inflater.inflate(R.layout.support_moving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportMovingLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Checks supportMovingIcon first and supportMovingTextView second; whichever is missing first
    // decides the id in the exception message.
    missingId: {
      id = R.id.supportMovingIcon;
      ImageView supportMovingIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportMovingIcon == null) {
        break missingId;
      }

      id = R.id.supportMovingTextView;
      TextView supportMovingTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportMovingTextView == null) {
        break missingId;
      }

      // Both children were found; the root itself is cast, not looked up, so a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new SupportMovingLayoutBinding((ConstraintLayout) rootView, supportMovingIcon,
          supportMovingTextView);
    }
    // The int id is converted back to its package, type and entry name so the message identifies
    // the view, for example com.lorlatec.cirro:id/supportMovingTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
