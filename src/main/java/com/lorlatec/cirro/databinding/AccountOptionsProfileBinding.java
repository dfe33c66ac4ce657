/*
 * Binds the account_options_profile layout, whose root must be a ConstraintLayout. It exposes
 * three included button layouts as nested bindings, for contact preferences, login preferences and
 * payment methods. Each include is found by ID and passed straight to its own binding's bind. A
 * failure at either level stops construction, and the order is contact, login, then payment.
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

public final class AccountOptionsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactPreferencesButtonBinding contactPreferencesButton;

  /**
   * Field and ID use the singular loginPreferenceButton while the type is
   * LoginPreferencesButtonBinding.
   */
  @NonNull
  public final LoginPreferencesButtonBinding loginPreferenceButton;

  /**
   * Uses the same PaymentMethodsButtonBinding type that AccountOptionsBillingAndPaymentBinding
   * exposes as paymentMethodsLayout, so both included layouts must satisfy the same required
   * children.
   */
  @NonNull
  public final PaymentMethodsButtonBinding paymentMethodsButton;

  private AccountOptionsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactPreferencesButtonBinding contactPreferencesButton,
      @NonNull LoginPreferencesButtonBinding loginPreferenceButton,
      @NonNull PaymentMethodsButtonBinding paymentMethodsButton) {
    this.rootView = rootView;
    this.contactPreferencesButton = contactPreferencesButton;
    this.loginPreferenceButton = loginPreferenceButton;
    this.paymentMethodsButton = paymentMethodsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOptionsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOptionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees this layout's own root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.account_options_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOptionsProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.contactPreferencesButton;
      View contactPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesButton == null) {
        break missingId;
      }
      // A missing view inside the included layout throws from here with the inner ID, and
      // loginPreferenceButton is never looked up.
      ContactPreferencesButtonBinding binding_contactPreferencesButton = ContactPreferencesButtonBinding.bind(contactPreferencesButton);

      id = R.id.loginPreferenceButton;
      View loginPreferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPreferenceButton == null) {
        break missingId;
      }
      LoginPreferencesButtonBinding binding_loginPreferenceButton = LoginPreferencesButtonBinding.bind(loginPreferenceButton);

      id = R.id.paymentMethodsButton;
      View paymentMethodsButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsButton == null) {
        break missingId;
      }
      PaymentMethodsButtonBinding binding_paymentMethodsButton = PaymentMethodsButtonBinding.bind(paymentMethodsButton);

      // Built only when all three nested bindings exist. A root of another type throws
      // ClassCastException.
      return new AccountOptionsProfileBinding((ConstraintLayout) rootView,
          binding_contactPreferencesButton, binding_loginPreferenceButton,
          binding_paymentMethodsButton);
    }
    // id holds whichever outer include was absent first, such as contactPreferencesButton if all
    // three are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
