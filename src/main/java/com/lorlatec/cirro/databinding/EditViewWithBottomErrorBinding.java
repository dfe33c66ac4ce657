/*
 * Binds an error text view and an input field that the edit_view_with_bottom_error layout places
 * inside a container the caller supplies. inflate adds the layout's views straight into parent and
 * then binds parent itself, so getRoot returns that container rather than a view of its own.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class EditViewWithBottomErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView validationError;

  @NonNull
  public final EditText validationInput;

  private EditViewWithBottomErrorBinding(@NonNull View rootView,
      @NonNull TextView validationError, @NonNull EditText validationInput) {
    this.rootView = rootView;
    this.validationError = validationError;
    this.validationInput = validationInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewWithBottomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there would be no view to bind, since the parent becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind can find them under
    // parent right away.
    inflater.inflate(R.layout.edit_view_with_bottom_error, parent);
    return bind(parent);
  }

  @NonNull
  public static EditViewWithBottomErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // validation_error is looked up first, so when both views are missing the exception names
    // validation_error.
    missingId: {
      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      id = R.id.validation_input;
      EditText validationInput = ViewBindings.findChildViewById(rootView, id);
      if (validationInput == null) {
        break missingId;
      }

      return new EditViewWithBottomErrorBinding(rootView, validationError, validationInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
