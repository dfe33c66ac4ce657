/*
 * Holds typed references to a close button and an image found inside a ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind. bind
 * looks up each child id in a fixed order. It returns the holder only when every child is found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class CustomImageViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView customDialogImage;

  private CustomImageViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView customDialogImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.customDialogImage = customDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when asked, so attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_image_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed. For example, if
    // closeButton is found but customDialogImage is not, id still holds R.id.customDialogImage
    // when control reaches the throw.
    missingId: {
      id = R.id.closeButton;
      // If a view with this id exists but is not an ImageButton, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customDialogImage;
      ImageView customDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CustomImageViewDialogBinding((ConstraintLayout) rootView, closeButton,
          customDialogImage);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
