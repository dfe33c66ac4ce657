/*
 * Binds the service address item, a LinearLayout with a title text and an address text, to typed
 * fields. The inflate overloads end in bind, which throws a NullPointerException naming the first
 * child id it cannot find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemServiceAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the card is the layout's root.
   */
  @NonNull
  public final LinearLayout accountStatusCard;

  @NonNull
  public final TextView cardServiceAddress;

  @NonNull
  public final TextView cardServiceAddressTitle;

  private ItemServiceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountStatusCard, @NonNull TextView cardServiceAddress,
      @NonNull TextView cardServiceAddressTitle) {
    this.rootView = rootView;
    this.accountStatusCard = accountStatusCard;
    this.cardServiceAddress = cardServiceAddress;
    this.cardServiceAddressTitle = cardServiceAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned, then attaches by hand; passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // below rootView and would not match the root's own id; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout accountStatusCard = (LinearLayout) rootView;

      id = R.id.cardServiceAddress;
      TextView cardServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceAddress == null) {
        break missingId;
      }

      id = R.id.cardServiceAddressTitle;
      TextView cardServiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceAddressTitle == null) {
        break missingId;
      }

      return new ItemServiceAddressBinding((LinearLayout) rootView, accountStatusCard,
          cardServiceAddress, cardServiceAddressTitle);
    }
    // id still holds whichever of the two lookups failed, so the message names cardServiceAddress
    // or cardServiceAddressTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
