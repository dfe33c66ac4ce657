/*
 * Gives typed access to the item_account_status_card layout, whose LinearLayout root is itself the
 * status card and contains a change-account text and two service-address texts. The inflate
 * overloads create the tree and pass it to bind. bind fills the fields after checking that each
 * required child exists, and otherwise throws with the name of the first missing ID. getRoot and
 * accountStatusCard return the same LinearLayout.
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

public final class ItemAccountStatusCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsChangeAccount;

  /**
   * Refers to the same object as rootView; bind casts the root into this field rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout accountStatusCard;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView userServiceAddress;

  private ItemAccountStatusCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsChangeAccount, @NonNull LinearLayout accountStatusCard,
      @NonNull TextView serviceAddress, @NonNull TextView userServiceAddress) {
    this.rootView = rootView;
    this.accountDetailsChangeAccount = accountDetailsChangeAccount;
    this.accountStatusCard = accountStatusCard;
    this.serviceAddress = serviceAddress;
    this.userServiceAddress = userServiceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountStatusCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountDetailsChangeAccount;
      TextView accountDetailsChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsChangeAccount == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast here rather than looked up among the
      // children. id is not updated because this step cannot fail by returning null; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout accountStatusCard = (LinearLayout) rootView;

      id = R.id.serviceAddress;
      TextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both serviceAddress and userServiceAddress are
      // missing, the exception names serviceAddress.
      id = R.id.userServiceAddress;
      TextView userServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAddress == null) {
        break missingId;
      }

      return new ItemAccountStatusCardBinding((LinearLayout) rootView, accountDetailsChangeAccount,
          accountStatusCard, serviceAddress, userServiceAddress);
    }
    // Reached only by a break; id still holds the ID of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
