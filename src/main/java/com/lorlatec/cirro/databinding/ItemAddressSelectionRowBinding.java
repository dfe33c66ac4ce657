/*
 * Gives typed access to the item_address_selection_row layout: a ConstraintLayout row holding a
 * service-address text and a checkmark image button. inflate builds the row from the layout and
 * bind looks up both children by ID, wrapping them in a binding. bind throws with the resource
 * name of the first child it cannot find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemAddressSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSelectionUserServiceAddress;

  @NonNull
  public final ImageButton checkmark;

  private ItemAddressSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSelectionUserServiceAddress, @NonNull ImageButton checkmark) {
    this.rootView = rootView;
    this.accountSelectionUserServiceAddress = accountSelectionUserServiceAddress;
    this.checkmark = checkmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value passed to bind is always this layout's
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_address_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run text first, then checkmark. When both are missing, only the text's ID appears
      // in the error because the block is left at the first null.
      id = R.id.accountSelectionUserServiceAddress;
      TextView accountSelectionUserServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionUserServiceAddress == null) {
        break missingId;
      }

      id = R.id.checkmark;
      // The view under this ID must be an ImageButton; a view of another type makes this
      // assignment throw ClassCastException.
      ImageButton checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddressSelectionRowBinding((ConstraintLayout) rootView,
          accountSelectionUserServiceAddress, checkmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
