/*
 * Gives typed access to the plan_account_details_layout, a LinearLayout root holding eight text
 * views. They form four title/value pairs (plan, plan information, account holder, service
 * address) plus plan sign-up copy, judging by their ids. inflate produces the hierarchy and passes
 * it to bind. bind casts the root first, then looks up the eight text views in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find. accountDetailsLayout is not
 * looked up; it is the root view.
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

public final class PlanAccountDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout accountDetailsLayout;

  @NonNull
  public final TextView planInformation;

  @NonNull
  public final TextView planInformationTitle;

  @NonNull
  public final TextView planSignUpCopy;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView primaryAccountHolder;

  @NonNull
  public final TextView primaryAccountHolderTitle;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceAddressTitle;

  private PlanAccountDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsLayout, @NonNull TextView planInformation,
      @NonNull TextView planInformationTitle, @NonNull TextView planSignUpCopy,
      @NonNull TextView planTitle, @NonNull TextView primaryAccountHolder,
      @NonNull TextView primaryAccountHolderTitle, @NonNull TextView serviceAddress,
      @NonNull TextView serviceAddressTitle) {
    this.rootView = rootView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.planInformation = planInformation;
    this.planInformationTitle = planInformationTitle;
    this.planSignUpCopy = planSignUpCopy;
    this.planTitle = planTitle;
    this.primaryAccountHolder = primaryAccountHolder;
    this.primaryAccountHolderTitle = primaryAccountHolderTitle;
    this.serviceAddress = serviceAddress;
    this.serviceAddressTitle = serviceAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanAccountDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAccountDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root, not parent, is returned and cast by bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_account_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanAccountDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // even if child views are also missing. The root cannot be found by id, because
      // findChildViewById searches only its descendants.
      LinearLayout accountDetailsLayout = (LinearLayout) rootView;

      // The eight lookups stop at the first miss. A layout lacking planTitle and serviceAddress
      // reports planTitle, since planTitle comes earlier in the sequence.
      id = R.id.planInformation;
      TextView planInformation = ViewBindings.findChildViewById(rootView, id);
      if (planInformation == null) {
        break missingId;
      }

      id = R.id.planInformationTitle;
      TextView planInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (planInformationTitle == null) {
        break missingId;
      }

      id = R.id.planSignUpCopy;
      TextView planSignUpCopy = ViewBindings.findChildViewById(rootView, id);
      if (planSignUpCopy == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.primaryAccountHolder;
      TextView primaryAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountHolder == null) {
        break missingId;
      }

      id = R.id.primaryAccountHolderTitle;
      TextView primaryAccountHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountHolderTitle == null) {
        break missingId;
      }

      id = R.id.serviceAddress;
      TextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.serviceAddressTitle;
      TextView serviceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressTitle == null) {
        break missingId;
      }

      // The root is cast again, so the constructor gets the same object twice: once as rootView
      // and once as accountDetailsLayout.
      return new PlanAccountDetailsLayoutBinding((LinearLayout) rootView, accountDetailsLayout,
          planInformation, planInformationTitle, planSignUpCopy, planTitle, primaryAccountHolder,
          primaryAccountHolderTitle, serviceAddress, serviceAddressTitle);
    }
    // Names the id that stopped the block in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
