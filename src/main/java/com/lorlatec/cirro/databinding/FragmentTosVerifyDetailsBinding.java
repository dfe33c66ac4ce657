/*
 * Gathers the views of the details-verification layout into one object with a typed, non-null
 * reference per view, including a nested TosHeaderBinding for the header. Both inflate overloads
 * build the tree from R.layout.fragment_tos_verify_details and pass it to bind. bind resolves each
 * child by resource id in field declaration order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor. The binding holds the views without reading or changing them, so filling,
 * showing or hiding them is done by the code that holds the instance.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentTosVerifyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeTermsCheckBox;

  @NonNull
  public final TextView ambDisclaimer;

  @NonNull
  public final LinearLayout ambLayout;

  @NonNull
  public final TextView authorizationBody;

  @NonNull
  public final TextView billingAddressText;

  @NonNull
  public final TextView cancelEditCustomerContactInfo;

  /**
   * Typed as CirroButton, so the continueButton view in this layout must be a CirroButton or a
   * subclass. FragmentTosVerifyAddressBinding binds the same id as a plain Button against its own
   * layout.
   */
  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final ConstraintLayout customerContactInfo;

  @NonNull
  public final ConstraintLayout customerContactInfoForm;

  @NonNull
  public final TextView customerContactInfoSectionTitle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ConstraintLayout customerRightsSection;

  @NonNull
  public final TextView deferredBalance;

  /**
   * Typed as ValidationTextInputLayout. bind's generic lookup casts to this type, so a view of
   * another class under editContactName throws ClassCastException during binding.
   */
  @NonNull
  public final ValidationTextInputLayout editContactName;

  @NonNull
  public final ValidationTextInputLayout editContactPhone;

  @NonNull
  public final TextView editCustomerContactInfo;

  @NonNull
  public final TextView editServiceEndDate;

  @NonNull
  public final TextView editServiceStartDate;

  @NonNull
  public final TextView electricityFactLabelDocID;

  @NonNull
  public final ConstraintLayout electricityFactsLabelSection;

  @NonNull
  public final TextView existingServiceAddress;

  /**
   * A nested binding built from the header child, so the header's own views are reached through
   * this object rather than through a View field.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView newServiceAddress;

  @NonNull
  public final CheckBox paperlessCheckbox;

  @NonNull
  public final TextView planInformation;

  @NonNull
  public final LinearLayout planInformationLayout;

  @NonNull
  public final TextView rightsDocID;

  @NonNull
  public final CirroButton saveContactInfoButton;

  @NonNull
  public final TextView startServiceEsid;

  @NonNull
  public final TextView termsOfServiceDocID;

  @NonNull
  public final ConstraintLayout termsOfServiceSection;

  @NonNull
  public final TextView titleCustomerRights;

  @NonNull
  public final TextView titleEfl;

  @NonNull
  public final TextView titleTermsOfService;

  @NonNull
  public final TextView titleTurnPowerOff;

  @NonNull
  public final TextView titleTurnPowerOn;

  @NonNull
  public final TextView transferContactEmail;

  @NonNull
  public final TextView transferContactName;

  @NonNull
  public final TextView transferContactPhone;

  @NonNull
  public final TextView turnPowerOffDate;

  @NonNull
  public final TextView turnPowerOnDate;

  /**
   * Parameters follow the field declaration order, and bind's call at the end must pass its locals
   * in that same order. Most of them are TextView, so swapping two still compiles but wires each
   * field to the other's view.
   */
  private FragmentTosVerifyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeTermsCheckBox, @NonNull TextView ambDisclaimer,
      @NonNull LinearLayout ambLayout, @NonNull TextView authorizationBody,
      @NonNull TextView billingAddressText, @NonNull TextView cancelEditCustomerContactInfo,
      @NonNull CirroButton continueButton, @NonNull TextView customerAccountNumber,
      @NonNull ConstraintLayout customerContactInfo,
      @NonNull ConstraintLayout customerContactInfoForm,
      @NonNull TextView customerContactInfoSectionTitle, @NonNull TextView customerName,
      @NonNull ConstraintLayout customerRightsSection, @NonNull TextView deferredBalance,
      @NonNull ValidationTextInputLayout editContactName,
      @NonNull ValidationTextInputLayout editContactPhone,
      @NonNull TextView editCustomerContactInfo, @NonNull TextView editServiceEndDate,
      @NonNull TextView editServiceStartDate, @NonNull TextView electricityFactLabelDocID,
      @NonNull ConstraintLayout electricityFactsLabelSection,
      @NonNull TextView existingServiceAddress, @NonNull TosHeaderBinding header,
      @NonNull ScrollView mainScrollview, @NonNull TextView newServiceAddress,
      @NonNull CheckBox paperlessCheckbox, @NonNull TextView planInformation,
      @NonNull LinearLayout planInformationLayout, @NonNull TextView rightsDocID,
      @NonNull CirroButton saveContactInfoButton, @NonNull TextView startServiceEsid,
      @NonNull TextView termsOfServiceDocID, @NonNull ConstraintLayout termsOfServiceSection,
      @NonNull TextView titleCustomerRights, @NonNull TextView titleEfl,
      @NonNull TextView titleTermsOfService, @NonNull TextView titleTurnPowerOff,
      @NonNull TextView titleTurnPowerOn, @NonNull TextView transferContactEmail,
      @NonNull TextView transferContactName, @NonNull TextView transferContactPhone,
      @NonNull TextView turnPowerOffDate, @NonNull TextView turnPowerOnDate) {
    // Only stores references; no view is inspected or modified while binding.
    this.rootView = rootView;
    this.agreeTermsCheckBox = agreeTermsCheckBox;
    this.ambDisclaimer = ambDisclaimer;
    this.ambLayout = ambLayout;
    this.authorizationBody = authorizationBody;
    this.billingAddressText = billingAddressText;
    this.cancelEditCustomerContactInfo = cancelEditCustomerContactInfo;
    this.continueButton = continueButton;
    this.customerAccountNumber = customerAccountNumber;
    this.customerContactInfo = customerContactInfo;
    this.customerContactInfoForm = customerContactInfoForm;
    this.customerContactInfoSectionTitle = customerContactInfoSectionTitle;
    this.customerName = customerName;
    this.customerRightsSection = customerRightsSection;
    this.deferredBalance = deferredBalance;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editCustomerContactInfo = editCustomerContactInfo;
    this.editServiceEndDate = editServiceEndDate;
    this.editServiceStartDate = editServiceStartDate;
    this.electricityFactLabelDocID = electricityFactLabelDocID;
    this.electricityFactsLabelSection = electricityFactsLabelSection;
    this.existingServiceAddress = existingServiceAddress;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.newServiceAddress = newServiceAddress;
    this.paperlessCheckbox = paperlessCheckbox;
    this.planInformation = planInformation;
    this.planInformationLayout = planInformationLayout;
    this.rightsDocID = rightsDocID;
    this.saveContactInfoButton = saveContactInfoButton;
    this.startServiceEsid = startServiceEsid;
    this.termsOfServiceDocID = termsOfServiceDocID;
    this.termsOfServiceSection = termsOfServiceSection;
    this.titleCustomerRights = titleCustomerRights;
    this.titleEfl = titleEfl;
    this.titleTermsOfService = titleTermsOfService;
    this.titleTurnPowerOff = titleTurnPowerOff;
    this.titleTurnPowerOn = titleTurnPowerOn;
    this.transferContactEmail = transferContactEmail;
    this.transferContactName = transferContactName;
    this.transferContactPhone = transferContactPhone;
    this.turnPowerOffDate = turnPowerOffDate;
    this.turnPowerOnDate = turnPowerOnDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received: either the freshly inflated root or
    // the view a caller passed to bind directly.
    return rootView;
  }

  @NonNull
  public static FragmentTosVerifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosVerifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater resolve the root's layout attributes against it,
    // while attach stays false so that adding happens only in the next step. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tos_verify_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen here, so a layout that lacks a required view fails at inflation time rather
    // than later, when a field is used.
    return bind(root);
  }

  /**
   * Public so an already inflated view tree can be bound without inflating again; it only looks
   * views up and never creates them.
   */
  @NonNull
  public static FragmentTosVerifyDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // A null result at any step breaks out of this labeled block past the return, straight to the
    // throw below, so the remaining lookups are skipped.
    missingId: {
      id = R.id.agreeTermsCheckBox;
      // findChildViewById is generic and casts to the declared local type, so this id must name a
      // CheckBox in the layout or a ClassCastException is thrown here.
      CheckBox agreeTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.ambDisclaimer;
      TextView ambDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ambDisclaimer == null) {
        break missingId;
      }

      id = R.id.ambLayout;
      LinearLayout ambLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambLayout == null) {
        break missingId;
      }

      id = R.id.authorizationBody;
      TextView authorizationBody = ViewBindings.findChildViewById(rootView, id);
      if (authorizationBody == null) {
        break missingId;
      }

      id = R.id.billingAddressText;
      TextView billingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressText == null) {
        break missingId;
      }

      id = R.id.cancelEditCustomerContactInfo;
      TextView cancelEditCustomerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditCustomerContactInfo == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customerAccountNumber;
      TextView customerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerContactInfo;
      ConstraintLayout customerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerContactInfo == null) {
        break missingId;
      }

      // customerContactInfo and customerContactInfoForm are separate ConstraintLayout ids that
      // differ only by the Form suffix.
      id = R.id.customerContactInfoForm;
      ConstraintLayout customerContactInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (customerContactInfoForm == null) {
        break missingId;
      }

      id = R.id.customerContactInfoSectionTitle;
      TextView customerContactInfoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerContactInfoSectionTitle == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerRightsSection;
      ConstraintLayout customerRightsSection = ViewBindings.findChildViewById(rootView, id);
      if (customerRightsSection == null) {
        break missingId;
      }

      id = R.id.deferredBalance;
      TextView deferredBalance = ViewBindings.findChildViewById(rootView, id);
      if (deferredBalance == null) {
        break missingId;
      }

      id = R.id.editContactName;
      ValidationTextInputLayout editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.editContactPhone;
      ValidationTextInputLayout editContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.editCustomerContactInfo;
      TextView editCustomerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerContactInfo == null) {
        break missingId;
      }

      id = R.id.editServiceEndDate;
      TextView editServiceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editServiceEndDate == null) {
        break missingId;
      }

      id = R.id.editServiceStartDate;
      TextView editServiceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editServiceStartDate == null) {
        break missingId;
      }

      id = R.id.electricityFactLabelDocID;
      TextView electricityFactLabelDocID = ViewBindings.findChildViewById(rootView, id);
      if (electricityFactLabelDocID == null) {
        break missingId;
      }

      // Singular Fact in electricityFactLabelDocID against plural Facts here: these are two
      // distinct ids, a TextView and a ConstraintLayout, and are not interchangeable.
      id = R.id.electricityFactsLabelSection;
      ConstraintLayout electricityFactsLabelSection = ViewBindings.findChildViewById(rootView, id);
      if (electricityFactsLabelSection == null) {
        break missingId;
      }

      id = R.id.existingServiceAddress;
      TextView existingServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (existingServiceAddress == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining lookups; if a later view
      // is missing, this nested binding is dropped when the exception is thrown.
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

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

      id = R.id.paperlessCheckbox;
      CheckBox paperlessCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paperlessCheckbox == null) {
        break missingId;
      }

      id = R.id.planInformation;
      TextView planInformation = ViewBindings.findChildViewById(rootView, id);
      if (planInformation == null) {
        break missingId;
      }

      id = R.id.planInformationLayout;
      LinearLayout planInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInformationLayout == null) {
        break missingId;
      }

      id = R.id.rightsDocID;
      TextView rightsDocID = ViewBindings.findChildViewById(rootView, id);
      if (rightsDocID == null) {
        break missingId;
      }

      id = R.id.saveContactInfoButton;
      CirroButton saveContactInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (saveContactInfoButton == null) {
        break missingId;
      }

      id = R.id.startServiceEsid;
      TextView startServiceEsid = ViewBindings.findChildViewById(rootView, id);
      if (startServiceEsid == null) {
        break missingId;
      }

      id = R.id.termsOfServiceDocID;
      TextView termsOfServiceDocID = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceDocID == null) {
        break missingId;
      }

      id = R.id.termsOfServiceSection;
      ConstraintLayout termsOfServiceSection = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceSection == null) {
        break missingId;
      }

      // Resource names with underscores map to camelCase fields. A missing view here is reported
      // as id/title_customer_rights, which is the name to search for in the layout, not
      // titleCustomerRights; title_efl and title_terms_of_service below work the same way.
      id = R.id.title_customer_rights;
      TextView titleCustomerRights = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomerRights == null) {
        break missingId;
      }

      id = R.id.title_efl;
      TextView titleEfl = ViewBindings.findChildViewById(rootView, id);
      if (titleEfl == null) {
        break missingId;
      }

      id = R.id.title_terms_of_service;
      TextView titleTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (titleTermsOfService == null) {
        break missingId;
      }

      id = R.id.titleTurnPowerOff;
      TextView titleTurnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (titleTurnPowerOff == null) {
        break missingId;
      }

      id = R.id.titleTurnPowerOn;
      TextView titleTurnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (titleTurnPowerOn == null) {
        break missingId;
      }

      id = R.id.transferContactEmail;
      TextView transferContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (transferContactEmail == null) {
        break missingId;
      }

      id = R.id.transferContactName;
      TextView transferContactName = ViewBindings.findChildViewById(rootView, id);
      if (transferContactName == null) {
        break missingId;
      }

      id = R.id.transferContactPhone;
      TextView transferContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (transferContactPhone == null) {
        break missingId;
      }

      id = R.id.turnPowerOffDate;
      TextView turnPowerOffDate = ViewBindings.findChildViewById(rootView, id);
      if (turnPowerOffDate == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local holds a non-null view, so the
      // constructor call below never receives a null.
      id = R.id.turnPowerOnDate;
      TextView turnPowerOnDate = ViewBindings.findChildViewById(rootView, id);
      if (turnPowerOnDate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, or a
      // ClassCastException is thrown. The arguments must stay in the constructor's parameter
      // order.
      return new FragmentTosVerifyDetailsBinding((ConstraintLayout) rootView, agreeTermsCheckBox,
          ambDisclaimer, ambLayout, authorizationBody, billingAddressText,
          cancelEditCustomerContactInfo, continueButton, customerAccountNumber, customerContactInfo,
          customerContactInfoForm, customerContactInfoSectionTitle, customerName,
          customerRightsSection, deferredBalance, editContactName, editContactPhone,
          editCustomerContactInfo, editServiceEndDate, editServiceStartDate,
          electricityFactLabelDocID, electricityFactsLabelSection, existingServiceAddress,
          binding_header, mainScrollview, newServiceAddress, paperlessCheckbox, planInformation,
          planInformationLayout, rightsDocID, saveContactInfoButton, startServiceEsid,
          termsOfServiceDocID, termsOfServiceSection, titleCustomerRights, titleEfl,
          titleTermsOfService, titleTurnPowerOff, titleTurnPowerOn, transferContactEmail,
          transferContactName, transferContactPhone, turnPowerOffDate, turnPowerOnDate);
    }
    // For example, if only the last view were absent, id would be R.id.turnPowerOnDate and the
    // name would end with id/turnPowerOnDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and it propagates out of both inflate overloads, so a caller
    // that wants to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
