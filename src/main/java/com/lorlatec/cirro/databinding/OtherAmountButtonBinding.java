/*
 * Inflates or wraps the other_amount_button layout and exposes three children: a
 * ValidationTextInputLayout for the input, a radio button and a text label. inflate builds the
 * tree and passes it to bind. bind finds each child by id in order and either returns the holder
 * or throws a NullPointerException naming the first missing view. getRoot gives back the
 * ConstraintLayout that bind was given.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class OtherAmountButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidationTextInputLayout otherAmountInput;

  @NonNull
  public final RadioButton otherAmountRadioButton;

  @NonNull
  public final TextView otherAmountText;

  private OtherAmountButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidationTextInputLayout otherAmountInput,
      @NonNull RadioButton otherAmountRadioButton, @NonNull TextView otherAmountText) {
    this.rootView = rootView;
    this.otherAmountInput = otherAmountInput;
    this.otherAmountRadioButton = otherAmountRadioButton;
    this.otherAmountText = otherAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAmountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAmountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while false keeps the inflated view as the return value.
    // Adding to the parent happens below only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.other_amount_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAmountButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Order is otherAmountInput, otherAmountRadioButton, otherAmountText. id is set before each
    // lookup, so on a break it names the first absent view, and views after it are never searched.
    missingId: {
      id = R.id.otherAmountInput;
      // findChildViewById is generic, so the assignment casts to ValidationTextInputLayout. A view
      // with this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      ValidationTextInputLayout otherAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountInput == null) {
        break missingId;
      }

      id = R.id.otherAmountRadioButton;
      RadioButton otherAmountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountRadioButton == null) {
        break missingId;
      }

      id = R.id.otherAmountText;
      TextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given any other
      // view type.
      return new OtherAmountButtonBinding((ConstraintLayout) rootView, otherAmountInput,
          otherAmountRadioButton, otherAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the radio button produces a message ending in
    // ":id/otherAmountRadioButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
