/*
 * Pairs an EditText with a TextView for its error message, both placed by the edit_view_with_error
 * layout into a container the caller supplies. inflate appends the layout's views to parent and
 * binds parent itself, so the container also serves as the binding's root. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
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

public final class EditViewWithErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView validationError;

  @NonNull
  public final EditText validationInput;

  private EditViewWithErrorBinding(@NonNull View rootView, @NonNull TextView validationError,
      @NonNull EditText validationInput) {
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
  public static EditViewWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the root held by the binding, and no overload exists
    // without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with a parent and no flag attaches the views immediately, which bind relies
    // on to find them under parent.
    inflater.inflate(R.layout.edit_view_with_error, parent);
    return bind(parent);
  }

  @NonNull
  public static EditViewWithErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // No cast is needed because the root is kept as a plain View.
      return new EditViewWithErrorBinding(rootView, validationError, validationInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
