/*
 * Binds the gme_enroll_button layout, whose ConstraintLayout root holds two icons, a text and a
 * progress bar, to typed fields. Inflate passes the root to bind, which takes the root itself as
 * buttonLayout and then finds the four children by ID in order. The instance is built only when
 * all four are present. getRoot and buttonLayout therefore return the same object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class GmeEnrollButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView enrollIcon;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final ImageView enrolledIcon;

  @NonNull
  public final ProgressBar progressBar;

  private GmeEnrollButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView enrollIcon,
      @NonNull TextView enrollText, @NonNull ImageView enrolledIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.enrollIcon = enrollIcon;
    this.enrollText = enrollText;
    this.enrolledIcon = enrolledIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmeEnrollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmeEnrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gme_enroll_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmeEnrollButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing ID could be reported.
      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

      id = R.id.enrollIcon;
      ImageView enrollIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollIcon == null) {
        break missingId;
      }

      id = R.id.enrollText;
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      // If enrollIcon and enrollText are found but enrolledIcon is not, the break leaves id at
      // R.id.enrolledIcon and that name goes into the message.
      id = R.id.enrolledIcon;
      ImageView enrolledIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrolledIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GmeEnrollButtonBinding((ConstraintLayout) rootView, buttonLayout, enrollIcon,
          enrollText, enrolledIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
