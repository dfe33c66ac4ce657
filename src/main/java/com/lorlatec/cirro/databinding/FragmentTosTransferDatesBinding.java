/*
 * Exposes the views of the fragment_tos_transfer_dates layout as typed final fields under a
 * ConstraintLayout root: contact, address and power on and off date views, their labels and a
 * continue button. inflate builds the tree and passes the root to bind. bind finds nineteen
 * required views by id and converts the included header into a nested TosHeaderBinding. Only after
 * every lookup succeeds does it pass them all to the private constructor. The first absent id
 * stops binding with a NullPointerException naming that id, so a caller never gets a binding with
 * null fields.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationAutoCompleteTextBox;

public final class FragmentTosTransferDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom CirroButton, so the view under continueButton's id must be that class or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TextView customerContactEmail;

  @NonNull
  public final TextView customerContactInfo;

  @NonNull
  public final TextView customerContactLabel;

  /**
   * Declared as ValidationAutoCompleteTextBox rather than TextView; bind's typed assignment
   * requires the layout to use that class under this id.
   */
  @NonNull
  public final ValidationAutoCompleteTextBox customerContactName;

  @NonNull
  public final ValidationAutoCompleteTextBox customerContactPhone;

  @NonNull
  public final TextView esiID;

  @NonNull
  public final TextView existingServiceAddress;

  @NonNull
  public final TextView existingServiceAddressLabel;

  /**
   * Nested binding for the included header; the header View itself is only a local in bind.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView newServiceAddress;

  @NonNull
  public final TextView newServiceAddressLabel;

  @NonNull
  public final TextView powerOffDateField;

  @NonNull
  public final TextView powerOffLabel;

  @NonNull
  public final TextView powerOnDateField;

  @NonNull
  public final TextView powerOnLabel;

  @NonNull
  public final TextView startServiceLabel;

  @NonNull
  public final TextView stopServiceLabel;

  /**
   * Twenty parameters, root first, in the same alphabetical order as the lookups in bind; most
   * share the TextView type, so swapping two in the call would still compile, and the argument
   * list in bind must keep this order exactly.
   */
  private FragmentTosTransferDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton continueButton, @NonNull TextView customerContactEmail,
      @NonNull TextView customerContactInfo, @NonNull TextView customerContactLabel,
      @NonNull ValidationAutoCompleteTextBox customerContactName,
      @NonNull ValidationAutoCompleteTextBox customerContactPhone, @NonNull TextView esiID,
      @NonNull TextView existingServiceAddress, @NonNull TextView existingServiceAddressLabel,
      @NonNull TosHeaderBinding header, @NonNull ScrollView mainScrollview,
      @NonNull TextView newServiceAddress, @NonNull TextView newServiceAddressLabel,
      @NonNull TextView powerOffDateField, @NonNull TextView powerOffLabel,
      @NonNull TextView powerOnDateField, @NonNull TextView powerOnLabel,
      @NonNull TextView startServiceLabel, @NonNull TextView stopServiceLabel) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.customerContactEmail = customerContactEmail;
    this.customerContactInfo = customerContactInfo;
    this.customerContactLabel = customerContactLabel;
    this.customerContactName = customerContactName;
    this.customerContactPhone = customerContactPhone;
    this.esiID = esiID;
    this.existingServiceAddress = existingServiceAddress;
    this.existingServiceAddressLabel = existingServiceAddressLabel;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.newServiceAddress = newServiceAddress;
    this.newServiceAddressLabel = newServiceAddressLabel;
    this.powerOffDateField = powerOffDateField;
    this.powerOffLabel = powerOffLabel;
    this.powerOnDateField = powerOnDateField;
    this.powerOnLabel = powerOnLabel;
    this.startServiceLabel = startServiceLabel;
    this.stopServiceLabel = stopServiceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosTransferDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the root's layout attributes are not applied, and the
    // caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosTransferDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so the inflater returns the layout root, not parent;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_tos_transfer_dates, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosTransferDatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the id names, continueButton first and
    // stopServiceLabel last: if esiID and powerOnLabel are both missing, the break comes at esiID,
    // the seventh lookup, and only that id is reported.
    missingId: {
      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customerContactEmail;
      TextView customerContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerContactEmail == null) {
        break missingId;
      }

      id = R.id.customerContactInfo;
      TextView customerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerContactInfo == null) {
        break missingId;
      }

      id = R.id.customerContactLabel;
      TextView customerContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerContactLabel == null) {
        break missingId;
      }

      id = R.id.customerContactName;
      // findChildViewById is generic, so a view of another class under this id surfaces as a
      // ClassCastException on this assignment rather than as null.
      ValidationAutoCompleteTextBox customerContactName = ViewBindings.findChildViewById(rootView, id);
      if (customerContactName == null) {
        break missingId;
      }

      id = R.id.customerContactPhone;
      ValidationAutoCompleteTextBox customerContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerContactPhone == null) {
        break missingId;
      }

      id = R.id.esiID;
      TextView esiID = ViewBindings.findChildViewById(rootView, id);
      if (esiID == null) {
        break missingId;
      }

      id = R.id.existingServiceAddress;
      TextView existingServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (existingServiceAddress == null) {
        break missingId;
      }

      id = R.id.existingServiceAddressLabel;
      TextView existingServiceAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (existingServiceAddressLabel == null) {
        break missingId;
      }

      // header is the only lookup here kept as a plain View, because it is passed on to
      // TosHeaderBinding.bind instead of being stored.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      // Lookups resume after the nested bind, so a failure inside TosHeaderBinding.bind would stop
      // binding before the remaining nine ids are checked.
      id = R.id.mainScrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.newServiceAddress;
      TextView newServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (newServiceAddress == null) {
        break missingId;
      }

      id = R.id.newServiceAddressLabel;
      TextView newServiceAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newServiceAddressLabel == null) {
        break missingId;
      }

      id = R.id.powerOffDateField;
      TextView powerOffDateField = ViewBindings.findChildViewById(rootView, id);
      if (powerOffDateField == null) {
        break missingId;
      }

      id = R.id.powerOffLabel;
      TextView powerOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerOffLabel == null) {
        break missingId;
      }

      id = R.id.powerOnDateField;
      TextView powerOnDateField = ViewBindings.findChildViewById(rootView, id);
      if (powerOnDateField == null) {
        break missingId;
      }

      id = R.id.powerOnLabel;
      TextView powerOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerOnLabel == null) {
        break missingId;
      }

      id = R.id.startServiceLabel;
      TextView startServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (startServiceLabel == null) {
        break missingId;
      }

      // Last of the nineteen checks; passing it means every local is non-null for the constructor
      // below.
      id = R.id.stopServiceLabel;
      TextView stopServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all
      // nineteen lookups have already run.
      return new FragmentTosTransferDatesBinding((ConstraintLayout) rootView, continueButton,
          customerContactEmail, customerContactInfo, customerContactLabel, customerContactName,
          customerContactPhone, esiID, existingServiceAddress, existingServiceAddressLabel,
          binding_header, mainScrollview, newServiceAddress, newServiceAddressLabel,
          powerOffDateField, powerOffLabel, powerOnDateField, powerOnLabel, startServiceLabel,
          stopServiceLabel);
    }
    // id holds the value assigned just before the failing check; getResourceName gives its
    // package:type/entry name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
