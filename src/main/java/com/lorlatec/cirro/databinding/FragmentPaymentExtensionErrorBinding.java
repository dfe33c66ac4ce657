/*
 * Wraps the inflated payment-extension-error layout: its ConstraintLayout root plus the bindings
 * of two included layouts, an account info view and a toolbar header. Both inflate overloads end
 * in bind, and bind can also be called on a view that is already inflated. bind resolves every
 * child before the private constructor runs, so a built instance never holds a null field.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPaymentExtensionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInfoViewBinding incAccountInfoView;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  private FragmentPaymentExtensionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountInfoViewBinding incAccountInfoView,
      @NonNull ToolbarFlowHeaderBinding incHeaderView) {
    this.rootView = rootView;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. Attachment happens below, and with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_payment_extension_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.incAccountInfoView;
      View incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, which looks up its own children. A failure
      // there propagates out of this method before the header is ever looked up.
      AccountInfoViewBinding binding_incAccountInfoView = AccountInfoViewBinding.bind(incAccountInfoView);

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      return new FragmentPaymentExtensionErrorBinding((ConstraintLayout) rootView,
          binding_incAccountInfoView, binding_incHeaderView);
    }
    // Reached only through a break, so id still holds the ID that was not found. getResourceName
    // turns it into a package:type/entry string; for example, if only the header is absent, the
    // message ends in id/incHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
