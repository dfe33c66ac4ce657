/*
 * Binds the account_options layout, exposing three nested bindings for its billing, plans and
 * profile buttons. Unlike the sibling bindings, inflate adds the layout's contents straight into
 * the given parent and then binds the parent itself. The root is therefore whatever ViewGroup the
 * caller supplied, and it is kept as a plain View without a cast.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class AccountOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BillingAndPaymentButtonBinding billingAndPaymentButton;

  @NonNull
  public final PlansAndServicesButtonBinding plansAndServicesButton;

  @NonNull
  public final ProfileButtonBinding profileButton;

  private AccountOptionsBinding(@NonNull View rootView,
      @NonNull BillingAndPaymentButtonBinding billingAndPaymentButton,
      @NonNull PlansAndServicesButtonBinding plansAndServicesButton,
      @NonNull ProfileButtonBinding profileButton) {
    this.rootView = rootView;
    this.billingAndPaymentButton = billingAndPaymentButton;
    this.plansAndServicesButton = plansAndServicesButton;
    this.profileButton = profileButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a null
    // parent a clear exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The parent, not a new layout
    // root, is what bind then searches and stores.
    inflater.inflate(R.layout.account_options, parent);
    return bind(parent);
  }

  /**
   * Can also be called directly on any view already holding these children; no root type is
   * required.
   */
  @NonNull
  public static AccountOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.billingAndPaymentButton;
      View billingAndPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (billingAndPaymentButton == null) {
        break missingId;
      }
      // A nested bind failure throws with that inner ID and skips the remaining outer lookups.
      BillingAndPaymentButtonBinding binding_billingAndPaymentButton = BillingAndPaymentButtonBinding.bind(billingAndPaymentButton);

      id = R.id.plansAndServicesButton;
      View plansAndServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (plansAndServicesButton == null) {
        break missingId;
      }
      PlansAndServicesButtonBinding binding_plansAndServicesButton = PlansAndServicesButtonBinding.bind(plansAndServicesButton);

      id = R.id.profileButton;
      View profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }
      ProfileButtonBinding binding_profileButton = ProfileButtonBinding.bind(profileButton);

      // rootView is stored uncast, so getRoot returns exactly the view passed to bind.
      return new AccountOptionsBinding(rootView, binding_billingAndPaymentButton,
          binding_plansAndServicesButton, binding_profileButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
