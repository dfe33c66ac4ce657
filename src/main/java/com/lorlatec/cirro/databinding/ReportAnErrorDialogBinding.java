/*
 * Binds report_an_error_dialog, a ConstraintLayout root holding a title, a body text, an image and
 * a close ImageButton. inflate builds the tree, adds it to a parent only when asked, and passes it
 * to bind. bind looks for the four children in the order body, close button, image, title, and
 * constructs the binding only once all are found. The first one absent stops binding with a
 * NullPointerException naming its resource.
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

public final class ReportAnErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportAnErrorDialogBody;

  @NonNull
  public final ImageButton reportAnErrorDialogCloseButton;

  @NonNull
  public final ImageView reportAnErrorDialogImage;

  @NonNull
  public final TextView reportAnErrorDialogTitle;

  /**
   * Private, so the four fields are set only through bind after every lookup has succeeded.
   */
  private ReportAnErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportAnErrorDialogBody,
      @NonNull ImageButton reportAnErrorDialogCloseButton,
      @NonNull ImageView reportAnErrorDialogImage,
      @NonNull TextView reportAnErrorDialogTitle) {
    this.rootView = rootView;
    this.reportAnErrorDialogBody = reportAnErrorDialogBody;
    this.reportAnErrorDialogCloseButton = reportAnErrorDialogCloseButton;
    this.reportAnErrorDialogImage = reportAnErrorDialogImage;
    this.reportAnErrorDialogTitle = reportAnErrorDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAnErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAnErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params; addView then attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_an_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAnErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // If only the image is missing, the body and close button are found, id becomes
    // R.id.reportAnErrorDialogImage, the break skips the title lookup, and the message names the
    // image.
    missingId: {
      id = R.id.reportAnErrorDialogBody;
      TextView reportAnErrorDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDialogBody == null) {
        break missingId;
      }

      id = R.id.reportAnErrorDialogCloseButton;
      ImageButton reportAnErrorDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.reportAnErrorDialogImage;
      ImageView reportAnErrorDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDialogImage == null) {
        break missingId;
      }

      id = R.id.reportAnErrorDialogTitle;
      TextView reportAnErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ReportAnErrorDialogBinding((ConstraintLayout) rootView, reportAnErrorDialogBody,
          reportAnErrorDialogCloseButton, reportAnErrorDialogImage, reportAnErrorDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
