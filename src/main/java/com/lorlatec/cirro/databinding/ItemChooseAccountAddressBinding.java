/*
 * Gives typed access to the item_choose_account_address layout: a RelativeLayout holding an
 * address text and a dot text. bind finds both by ID and wraps them with the root, or throws
 * naming the missing one. ItemChooseAccountBinding also calls bind on a view found inside its own
 * layout, so the checks here also apply to that nested view.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemChooseAccountAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView dot;

  private ItemChooseAccountAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull TextView dot) {
    this.rootView = rootView;
    this.address = address;
    this.dot = dot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, which requires a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.item_choose_account_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAccountAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before dot, so a row missing both reports only the address ID.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout. This includes the nested
      // view passed in from ItemChooseAccountBinding, not only the result of inflate.
      return new ItemChooseAccountAddressBinding((RelativeLayout) rootView, address, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
