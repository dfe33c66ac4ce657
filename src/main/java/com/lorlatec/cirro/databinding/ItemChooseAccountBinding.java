/*
 * Gives typed access to the item_choose_account layout: a RelativeLayout holding an account
 * number, a container for extra addresses, a label, a checkmark, a divider, and more and wrap
 * buttons with a more text and touch area. It also holds one embedded address row. bind looks up
 * each child by ID in a fixed order and hands the embedded row to
 * ItemChooseAccountAddressBinding.bind, keeping the resulting binding in place of a plain view.
 * The binding is built only if every lookup succeeds; otherwise an exception names a missing ID.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemChooseAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * A LinearLayout separate from the nested address binding; nothing in this class adds views to
   * it.
   */
  @NonNull
  public final LinearLayout additionalAddressesContainer;

  /**
   * Holds a nested binding rather than a view: its getRoot() is the child found under
   * R.id.addressesContainer, and its address and dot fields reach into that child.
   */
  @NonNull
  public final ItemChooseAccountAddressBinding addressesContainer;

  @NonNull
  public final TextView addressesLabel;

  @NonNull
  public final ImageButton checkmark;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View moreTouchArea;

  @NonNull
  public final ImageButton wrapButton;

  private ItemChooseAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumber, @NonNull LinearLayout additionalAddressesContainer,
      @NonNull ItemChooseAccountAddressBinding addressesContainer,
      @NonNull TextView addressesLabel, @NonNull ImageButton checkmark, @NonNull View divider,
      @NonNull ImageButton moreButton, @NonNull TextView moreText, @NonNull View moreTouchArea,
      @NonNull ImageButton wrapButton) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.additionalAddressesContainer = additionalAddressesContainer;
    this.addressesContainer = addressesContainer;
    this.addressesLabel = addressesLabel;
    this.checkmark = checkmark;
    this.divider = divider;
    this.moreButton = moreButton;
    this.moreText = moreText;
    this.moreTouchArea = moreTouchArea;
    this.wrapButton = wrapButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below attaches on request and throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id naming the first missing child,
    // for example R.id.moreText if that is the earliest absent view.
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.additionalAddressesContainer;
      LinearLayout additionalAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressesContainer == null) {
        break missingId;
      }

      id = R.id.addressesContainer;
      // Found as a plain View because it is checked only for presence here; its type is checked
      // later by the nested bind's cast.
      View addressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressesContainer == null) {
        break missingId;
      }
      // This nested call can fail on its own, before the remaining lookups run. A missing address
      // or dot throws from ItemChooseAccountAddressBinding with that row's ID rather than one from
      // this class, and a container that is not a RelativeLayout throws ClassCastException.
      ItemChooseAccountAddressBinding binding_addressesContainer = ItemChooseAccountAddressBinding.bind(addressesContainer);

      id = R.id.addressesLabel;
      TextView addressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabel == null) {
        break missingId;
      }

      id = R.id.checkmark;
      // Each typed lookup assumes the view under that ID has the declared class; otherwise the
      // assignment throws ClassCastException, not the missing-ID error.
      ImageButton checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.moreTouchArea;
      View moreTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (moreTouchArea == null) {
        break missingId;
      }

      id = R.id.wrapButton;
      ImageButton wrapButton = ViewBindings.findChildViewById(rootView, id);
      if (wrapButton == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw container view, so callers reach the address row
      // through addressesContainer.address and addressesContainer.dot.
      return new ItemChooseAccountBinding((RelativeLayout) rootView, accountNumber,
          additionalAddressesContainer, binding_addressesContainer, addressesLabel, checkmark,
          divider, moreButton, moreText, moreTouchArea, wrapButton);
    }
    // Only reached through a break in this block; failures inside the nested bind have already
    // thrown with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
