/*
 * Binds the confirmation-number header, a ConstraintLayout with a title text and a save button, to
 * typed fields. The layout can be inflated on its own through inflate.
 * ItemRenewalCompleteServiceInformationBinding also builds its header field by passing its header
 * view to bind, so a missing title or button surfaces from that outer bind as well.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class LayoutConfirmationNumberSaveButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planCardTitleText;

  @NonNull
  public final Button saveButton;

  private LayoutConfirmationNumberSaveButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planCardTitleText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.planCardTitleText = planCardTitleText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationNumberSaveButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationNumberSaveButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the header's own root; attaching is done by hand, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirmation_number_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationNumberSaveButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.planCardTitleText;
      TextView planCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (planCardTitleText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // The result is cast to Button on assignment, so a view with this id of another type throws
      // ClassCastException instead of giving null.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new LayoutConfirmationNumberSaveButtonBinding((ConstraintLayout) rootView,
          planCardTitleText, saveButton);
    }
    // Reached only through a break; id names the missing title text or save button, whichever was
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
