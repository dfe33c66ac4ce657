/*
 * Binds the fragment_dpp_enrollment layout, a LinearLayout tree, to typed final fields: a
 * CirroButton, several TextViews, a LinearLayout container and the included header, which becomes
 * a ToolbarFlowHeaderBinding. inflate creates the tree and passes it to bind. bind resolves the
 * nine ids in a fixed order, binds the header as soon as it is found, and calls the private
 * constructor only after the last lookup succeeds. A missing id ends the search at that point and
 * is reported by resource name in a NullPointerException.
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
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentDppEnrollmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TextView eligibleCharges;

  /**
   * Wraps the included header layout, so its child views are reached through this binding, not
   * directly from this class.
   */
  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  @NonNull
  public final TextView initalDownPayment;

  @NonNull
  public final TextView initalDownPaymentDate;

  @NonNull
  public final TextView numberOfInstallments;

  @NonNull
  public final LinearLayout paymentBreakdownList;

  @NonNull
  public final TextView screenshotAndInfo;

  @NonNull
  public final TextView subHeader;

  private FragmentDppEnrollmentBinding(@NonNull LinearLayout rootView,
      @NonNull CirroButton continueButton, @NonNull TextView eligibleCharges,
      @NonNull ToolbarFlowHeaderBinding incHeaderView, @NonNull TextView initalDownPayment,
      @NonNull TextView initalDownPaymentDate, @NonNull TextView numberOfInstallments,
      @NonNull LinearLayout paymentBreakdownList, @NonNull TextView screenshotAndInfo,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.eligibleCharges = eligibleCharges;
    this.incHeaderView = incHeaderView;
    this.initalDownPayment = initalDownPayment;
    this.initalDownPaymentDate = initalDownPaymentDate;
    this.numberOfInstallments = numberOfInstallments;
    this.paymentBreakdownList = paymentBreakdownList;
    this.screenshotAndInfo = screenshotAndInfo;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below with
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dpp_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppEnrollmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.continueButton;
      // findChildViewById returns the view already typed as CirroButton, so a view with this id of
      // another class would fail with ClassCastException at this assignment.
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.eligibleCharges;
      TextView eligibleCharges = ViewBindings.findChildViewById(rootView, id);
      if (eligibleCharges == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // The header is bound right after its lookup and before the remaining ids are checked, so
      // any failure inside ToolbarFlowHeaderBinding.bind surfaces ahead of a missing later view.
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      id = R.id.initalDownPayment;
      TextView initalDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (initalDownPayment == null) {
        break missingId;
      }

      id = R.id.initalDownPaymentDate;
      TextView initalDownPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (initalDownPaymentDate == null) {
        break missingId;
      }

      id = R.id.numberOfInstallments;
      TextView numberOfInstallments = ViewBindings.findChildViewById(rootView, id);
      if (numberOfInstallments == null) {
        break missingId;
      }

      id = R.id.paymentBreakdownList;
      LinearLayout paymentBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (paymentBreakdownList == null) {
        break missingId;
      }

      id = R.id.screenshotAndInfo;
      TextView screenshotAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (screenshotAndInfo == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // All nine lookups have passed. rootView is cast to LinearLayout only now, so a root of
      // another type fails with ClassCastException, not the missing-view message.
      return new FragmentDppEnrollmentBinding((LinearLayout) rootView, continueButton,
          eligibleCharges, binding_incHeaderView, initalDownPayment, initalDownPaymentDate,
          numberOfInstallments, paymentBreakdownList, screenshotAndInfo, subHeader);
    }
    // Example: if numberOfInstallments is missing, the block is left with id equal to
    // R.id.numberOfInstallments, and getResourceName turns it into a name such as
    // package:id/numberOfInstallments for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
