/*
 * Gives typed access to the item_add_new_credit_debit_card layout: a ConstraintLayout root holding
 * a button and an image. The inflate overloads build the tree and delegate to bind, which fetches
 * both children by ID. bind returns a binding only if both are present; otherwise it throws,
 * naming the first missing ID.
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

public final class ItemAddNewCreditDebitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewCreditCardButton;

  @NonNull
  public final ImageView addNewCreditCardImage;

  private ItemAddNewCreditDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewCreditCardButton, @NonNull ImageView addNewCreditCardImage) {
    this.rootView = rootView;
    this.addNewCreditCardButton = addNewCreditCardButton;
    this.addNewCreditCardImage = addNewCreditCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewCreditDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCreditDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. addView then attaches it only on request, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_add_new_credit_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCreditDebitCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each break skips the
    // constructor call and falls through to the error path, with id already set to the failing ID.
    missingId: {
      id = R.id.addNewCreditCardButton;
      Button addNewCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCreditCardButton == null) {
        break missingId;
      }

      id = R.id.addNewCreditCardImage;
      ImageView addNewCreditCardImage = ViewBindings.findChildViewById(rootView, id);
      if (addNewCreditCardImage == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only accepts a view tree whose root is a
      // ConstraintLayout.
      return new ItemAddNewCreditDebitCardBinding((ConstraintLayout) rootView, addNewCreditCardButton,
          addNewCreditCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, for
    // example the name of R.id.addNewCreditCardImage when only the image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
