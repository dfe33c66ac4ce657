/*
 * Binds the account_options_plans_and_services layout, whose root must be a ConstraintLayout. It
 * exposes five included button layouts, each wrapped in its own binding type. bind checks the
 * children in the order of the fields. Each included view is passed at once to its binding's bind,
 * so a missing inner view throws from that nested call before any later sibling is examined.
 * Callers get either all five nested bindings or an exception.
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

public final class AccountOptionsPlansAndServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GmesClubButtonBinding gmesClubButton;

  @NonNull
  public final GreenMtnDriverButtonBinding greenMtnDriverButton;

  /**
   * Field and ID are myElectricityButton while the type is MyElectricityPlanButtonBinding, so a
   * name search by type will not match the field.
   */
  @NonNull
  public final MyElectricityPlanButtonBinding myElectricityButton;

  @NonNull
  public final RenewPlanButtonBinding renewPlanButton;

  @NonNull
  public final TransferOfServiceButtonBinding transferOfServiceButton;

  private AccountOptionsPlansAndServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GmesClubButtonBinding gmesClubButton,
      @NonNull GreenMtnDriverButtonBinding greenMtnDriverButton,
      @NonNull MyElectricityPlanButtonBinding myElectricityButton,
      @NonNull RenewPlanButtonBinding renewPlanButton,
      @NonNull TransferOfServiceButtonBinding transferOfServiceButton) {
    this.rootView = rootView;
    this.gmesClubButton = gmesClubButton;
    this.greenMtnDriverButton = greenMtnDriverButton;
    this.myElectricityButton = myElectricityButton;
    this.renewPlanButton = renewPlanButton;
    this.transferOfServiceButton = transferOfServiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOptionsPlansAndServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOptionsPlansAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on the inflated layout root, and parent only supplies layout
    // params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.account_options_plans_and_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOptionsPlansAndServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gmesClubButton;
      // Plain View because each included layout's contents are verified by its nested binding.
      View gmesClubButton = ViewBindings.findChildViewById(rootView, id);
      if (gmesClubButton == null) {
        break missingId;
      }
      // Any exception from this nested bind names an ID inside the included layout, not
      // gmesClubButton.
      GmesClubButtonBinding binding_gmesClubButton = GmesClubButtonBinding.bind(gmesClubButton);

      id = R.id.greenMtnDriverButton;
      View greenMtnDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (greenMtnDriverButton == null) {
        break missingId;
      }
      GreenMtnDriverButtonBinding binding_greenMtnDriverButton = GreenMtnDriverButtonBinding.bind(greenMtnDriverButton);

      id = R.id.myElectricityButton;
      View myElectricityButton = ViewBindings.findChildViewById(rootView, id);
      if (myElectricityButton == null) {
        break missingId;
      }
      MyElectricityPlanButtonBinding binding_myElectricityButton = MyElectricityPlanButtonBinding.bind(myElectricityButton);

      id = R.id.renewPlanButton;
      View renewPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (renewPlanButton == null) {
        break missingId;
      }
      RenewPlanButtonBinding binding_renewPlanButton = RenewPlanButtonBinding.bind(renewPlanButton);

      // Checked last, so if this is the only missing child, the four earlier nested bindings have
      // already been built before the throw.
      id = R.id.transferOfServiceButton;
      View transferOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOfServiceButton == null) {
        break missingId;
      }
      TransferOfServiceButtonBinding binding_transferOfServiceButton = TransferOfServiceButtonBinding.bind(transferOfServiceButton);

      // Throws ClassCastException if the root is not a ConstraintLayout, after all lookups have
      // succeeded.
      return new AccountOptionsPlansAndServicesBinding((ConstraintLayout) rootView,
          binding_gmesClubButton, binding_greenMtnDriverButton, binding_myElectricityButton,
          binding_renewPlanButton, binding_transferOfServiceButton);
    }
    // Only reached for a missing outer ID; id then names the include that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
