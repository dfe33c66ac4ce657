/*
 * Binds the edit_account_primary_holder_layout resource, a ConstraintLayout holding two text
 * views, into one object with a field per view. Both inflate methods funnel into bind. bind finds
 * each child by id, stops at the first one that is absent and throws a NullPointerException naming
 * it; otherwise it builds the binding through the private constructor.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class EditAccountPrimaryHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryAccountHolder;

  @NonNull
  public final TextView primaryAccountHolderLabel;

  private EditAccountPrimaryHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryAccountHolder, @NonNull TextView primaryAccountHolderLabel) {
    this.rootView = rootView;
    this.primaryAccountHolder = primaryAccountHolder;
    this.primaryAccountHolderLabel = primaryAccountHolderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAccountPrimaryHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAccountPrimaryHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params from the parent
    // without adding it yet. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.edit_account_primary_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAccountPrimaryHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the code after the block can report which view was missing.
    // For example, if only the label is absent, the message names primaryAccountHolderLabel.
    missingId: {
      id = R.id.primaryAccountHolder;
      TextView primaryAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountHolder == null) {
        break missingId;
      }

      id = R.id.primaryAccountHolderLabel;
      TextView primaryAccountHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountHolderLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new EditAccountPrimaryHolderLayoutBinding((ConstraintLayout) rootView,
          primaryAccountHolder, primaryAccountHolderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
