/*
 * Gives typed access to the item_add_new_bank_account layout: a ConstraintLayout root holding a
 * button and an image. inflate creates the tree from that layout and bind checks that both
 * children exist before building the binding. If one is absent, bind throws a NullPointerException
 * whose message carries that child's resource name.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemAddNewBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewBankAccountButton;

  @NonNull
  public final ImageView addNewBankAccountImage;

  private ItemAddNewBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewBankAccountButton, @NonNull ImageView addNewBankAccountImage) {
    this.rootView = rootView;
    this.addNewBankAccountButton = addNewBankAccountButton;
    this.addNewBankAccountImage = addNewBankAccountImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-based layout params, so the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_new_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNewBankAccountButton;
      // The view found for this ID is assigned as a Button; if the layout gave this ID to another
      // view type, the assignment throws ClassCastException.
      Button addNewBankAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewBankAccountButton == null) {
        break missingId;
      }

      // Reached only after the button was found; if the image is the missing one, id now names
      // R.id.addNewBankAccountImage for the error message.
      id = R.id.addNewBankAccountImage;
      ImageView addNewBankAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (addNewBankAccountImage == null) {
        break missingId;
      }

      return new ItemAddNewBankAccountBinding((ConstraintLayout) rootView, addNewBankAccountButton,
          addNewBankAccountImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
