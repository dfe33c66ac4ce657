/*
 * Holds references to the sections of the billing drawer layout, most of which are bound layouts
 * themselves. inflate builds the tree from R.layout.fragment_billing_drawer and hands the root to
 * bind. bind finds each required child by id and wraps six of the seven in their own binding
 * classes, while drawerHandle stays a plain View. The top LinearLayout is exposed through getRoot
 * and the sections through final fields. A missing id makes bind throw instead of returning.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * Constructed only through bind; the fields are set once and never reassigned.
 */
public final class FragmentBillingDrawerBinding implements ViewBinding {
  /**
   * Cast from the bound root, so the layout's top element must be a LinearLayout, or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillingAmbEligibleBinding billingAmbEligible;

  /**
   * The field type is BalanceDetailsBinding while the id is billingDetails; bind builds it from
   * the view found under R.id.billingDetails.
   */
  @NonNull
  public final BalanceDetailsBinding billingDetails;

  @NonNull
  public final BillingMakePaymentBinding billingMakePayment;

  @NonNull
  public final BillingOptionsBinding billingOptions;

  /**
   * Kept as a plain View with no wrapping binding, so any view class carrying this id satisfies
   * bind.
   */
  @NonNull
  public final View drawerHandle;

  @NonNull
  public final ProgressBarBalanceDrawerBinding drawerProgressBar;

  @NonNull
  public final ScheduledPaymentBannerBinding scheduledPaymentBanner;

  private FragmentBillingDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull BillingAmbEligibleBinding billingAmbEligible,
      @NonNull BalanceDetailsBinding billingDetails,
      @NonNull BillingMakePaymentBinding billingMakePayment,
      @NonNull BillingOptionsBinding billingOptions, @NonNull View drawerHandle,
      @NonNull ProgressBarBalanceDrawerBinding drawerProgressBar,
      @NonNull ScheduledPaymentBannerBinding scheduledPaymentBanner) {
    this.rootView = rootView;
    this.billingAmbEligible = billingAmbEligible;
    this.billingDetails = billingDetails;
    this.billingMakePayment = billingMakePayment;
    this.billingOptions = billingOptions;
    this.drawerHandle = drawerHandle;
    this.drawerProgressBar = drawerProgressBar;
    this.scheduledPaymentBanner = scheduledPaymentBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root's layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a parent, if given, only provides layout params, and attaching is done by
    // the addView that follows.
    View root = inflater.inflate(R.layout.fragment_billing_drawer, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDrawerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so it still holds the failing id after a break; if both
    // billingOptions and drawerHandle were absent, the error names billingOptions because it is
    // checked first.
    missingId: {
      id = R.id.billingAmbEligible;
      View billingAmbEligible = ViewBindings.findChildViewById(rootView, id);
      if (billingAmbEligible == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so a failure inside one of these bind calls
      // surfaces before the later ids are looked up.
      BillingAmbEligibleBinding binding_billingAmbEligible = BillingAmbEligibleBinding.bind(billingAmbEligible);

      id = R.id.billingDetails;
      View billingDetails = ViewBindings.findChildViewById(rootView, id);
      if (billingDetails == null) {
        break missingId;
      }
      BalanceDetailsBinding binding_billingDetails = BalanceDetailsBinding.bind(billingDetails);

      id = R.id.billingMakePayment;
      View billingMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (billingMakePayment == null) {
        break missingId;
      }
      BillingMakePaymentBinding binding_billingMakePayment = BillingMakePaymentBinding.bind(billingMakePayment);

      id = R.id.billingOptions;
      View billingOptions = ViewBindings.findChildViewById(rootView, id);
      if (billingOptions == null) {
        break missingId;
      }
      BillingOptionsBinding binding_billingOptions = BillingOptionsBinding.bind(billingOptions);

      id = R.id.drawerHandle;
      View drawerHandle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHandle == null) {
        break missingId;
      }

      id = R.id.drawerProgressBar;
      View drawerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drawerProgressBar == null) {
        break missingId;
      }
      ProgressBarBalanceDrawerBinding binding_drawerProgressBar = ProgressBarBalanceDrawerBinding.bind(drawerProgressBar);

      id = R.id.scheduledPaymentBanner;
      View scheduledPaymentBanner = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentBanner == null) {
        break missingId;
      }
      ScheduledPaymentBannerBinding binding_scheduledPaymentBanner = ScheduledPaymentBannerBinding.bind(scheduledPaymentBanner);

      // Reached only when all seven lookups succeed.
      return new FragmentBillingDrawerBinding((LinearLayout) rootView, binding_billingAmbEligible,
          binding_billingDetails, binding_billingMakePayment, binding_billingOptions, drawerHandle,
          binding_drawerProgressBar, binding_scheduledPaymentBanner);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
