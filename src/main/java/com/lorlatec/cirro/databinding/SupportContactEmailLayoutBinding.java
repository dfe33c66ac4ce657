/*
 * Binds the email contact row, an icon and a label under a ConstraintLayout root. inflate produces
 * the root, and bind finds the two children in order, returning a complete binding or throwing
 * with the first missing ID. SupportContactLayoutBinding calls this bind on its included email
 * view, so a failure here also surfaces through that binding.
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

public final class SupportContactEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailUsLabel;

  private SupportContactEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailIcon, @NonNull TextView emailUsLabel) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.emailUsLabel = emailUsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_contact_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportContactEmailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup. If emailIcon is missing, the break leaves id at R.id.emailIcon
    // and emailUsLabel is never searched.
    missingId: {
      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailUsLabel;
      TextView emailUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailUsLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children have been found.
      return new SupportContactEmailLayoutBinding((ConstraintLayout) rootView, emailIcon,
          emailUsLabel);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
