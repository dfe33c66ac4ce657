/*
 * Binds the layout R.layout.tos_header to typed fields for two image buttons, two texts and a step
 * image, plus the ConstraintLayout root. inflate creates the tree and passes the root to bind, and
 * callers with an existing root can call bind directly. bind resolves the five children in a fixed
 * order and throws on the first absent one, naming its resource id, so every instance holds all
 * five views.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TosHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final TextView screenLabel;

  /**
   * The lookup result is assigned as an ImageView, so the view with id stepImage must be an
   * ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView stepImage;

  private TosHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backArrow,
      @NonNull ImageButton closeButton, @NonNull TextView headerMessage,
      @NonNull TextView screenLabel, @NonNull ImageView stepImage) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.closeButton = closeButton;
    this.headerMessage = headerMessage;
    this.screenLabel = screenLabel;
    this.stepImage = stepImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, and bind
    // depends on that view.
    View root = inflater.inflate(R.layout.tos_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in declaration order, and only the first absent one is reported; with
    // headerMessage and stepImage both missing, the message names headerMessage.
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

      id = R.id.headerMessage;
      TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.stepImage;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new TosHeaderBinding((ConstraintLayout) rootView, backArrow, closeButton,
          headerMessage, screenLabel, stepImage);
    }
    // For example, a missing stepImage, after the four earlier checks pass, gives a message ending
    // in "id/stepImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
