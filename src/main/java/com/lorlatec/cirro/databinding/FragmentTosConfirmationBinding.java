/*
 * Holds typed references to the views of the fragment_tos_confirmation layout so callers can read
 * and fill them without repeated id lookups. Callers get an instance from inflate, which builds
 * the view tree and passes its root to bind, or from bind directly on a tree that is already
 * inflated. bind finds every required child by id in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. Only after all of that does it call the private
 * constructor, so an instance exists only when every view was found. The first absent view ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every view field is public and final and set once by the private constructor, so the references
 * stay fixed for the life of the instance; the root stays private and is reached through getRoot.
 */
public final class FragmentTosConfirmationBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to this type, so a layout whose top
   * element is another class fails with a ClassCastException even after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ambDisclaimer;

  @NonNull
  public final LinearLayout ambLayout;

  @NonNull
  public final TextView confirmationNumber;

  /**
   * Typed as the app's custom button class; findChildViewById returns its result through a generic
   * cast, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final TextView customerContactInfoSectionTitle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ConstraintLayout customerRightsSection;

  @NonNull
  public final TextView deferredBalance;

  @NonNull
  public final TextView electricityFactLabelDocID;

  @NonNull
  public final ConstraintLayout electricityFactsLabelSection;

  @NonNull
  public final TextView existingServiceAddress;

  /**
   * A nested binding rather than a raw view: bind builds it from the child found under
   * R.id.header, and the header's own children are reached through it.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView newServiceAddress;

  @NonNull
  public final TextView planInformation;

  @NonNull
  public final LinearLayout planInformationLayout;

  @NonNull
  public final TextView rightsDocID;

  @NonNull
  public final TextView startServiceEsid;

  /**
   * Like header, this wraps an included layout, so its inner views are read through this object
   * and not through fields here.
   */
  @NonNull
  public final SupportWheelockFeedbackLayoutBinding supportFeedbackLayout;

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
  public final TextView transferContactMailingAddress;

  @NonNull
  public final TextView transferContactName;

  @NonNull
  public final TextView transferContactPhone;

  @NonNull
  public final TextView turnPowerOffDate;

  @NonNull
  public final TextView turnPowerOnDate;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Most
   * arguments are TextViews in a long run, so two swapped arguments would still compile and bind
   * the wrong views; the argument order must match the field order.
   */
  private FragmentTosConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ambDisclaimer, @NonNull LinearLayout ambLayout,
      @NonNull TextView confirmationNumber, @NonNull CirroButton continueButton,
      @NonNull TextView customerAccountNumber, @NonNull TextView customerContactInfoSectionTitle,
      @NonNull TextView customerName, @NonNull ConstraintLayout customerRightsSection,
      @NonNull TextView deferredBalance, @NonNull TextView electricityFactLabelDocID,
      @NonNull ConstraintLayout electricityFactsLabelSection,
      @NonNull TextView existingServiceAddress, @NonNull TosHeaderBinding header,
      @NonNull ScrollView mainScrollview, @NonNull TextView newServiceAddress,
      @NonNull TextView planInformation, @NonNull LinearLayout planInformationLayout,
      @NonNull TextView rightsDocID, @NonNull TextView startServiceEsid,
      @NonNull SupportWheelockFeedbackLayoutBinding supportFeedbackLayout,
      @NonNull TextView termsOfServiceDocID, @NonNull ConstraintLayout termsOfServiceSection,
      @NonNull TextView titleCustomerRights, @NonNull TextView titleEfl,
      @NonNull TextView titleTermsOfService, @NonNull TextView titleTurnPowerOff,
      @NonNull TextView titleTurnPowerOn, @NonNull TextView transferContactEmail,
      @NonNull TextView transferContactMailingAddress, @NonNull TextView transferContactName,
      @NonNull TextView transferContactPhone, @NonNull TextView turnPowerOffDate,
      @NonNull TextView turnPowerOnDate) {
    this.rootView = rootView;
    this.ambDisclaimer = ambDisclaimer;
    this.ambLayout = ambLayout;
    this.confirmationNumber = confirmationNumber;
    this.continueButton = continueButton;
    this.customerAccountNumber = customerAccountNumber;
    this.customerContactInfoSectionTitle = customerContactInfoSectionTitle;
    this.customerName = customerName;
    this.customerRightsSection = customerRightsSection;
    this.deferredBalance = deferredBalance;
    this.electricityFactLabelDocID = electricityFactLabelDocID;
    this.electricityFactsLabelSection = electricityFactsLabelSection;
    this.existingServiceAddress = existingServiceAddress;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.newServiceAddress = newServiceAddress;
    this.planInformation = planInformation;
    this.planInformationLayout = planInformationLayout;
    this.rightsDocID = rightsDocID;
    this.startServiceEsid = startServiceEsid;
    this.supportFeedbackLayout = supportFeedbackLayout;
    this.termsOfServiceDocID = termsOfServiceDocID;
    this.termsOfServiceSection = termsOfServiceSection;
    this.titleCustomerRights = titleCustomerRights;
    this.titleEfl = titleEfl;
    this.titleTermsOfService = titleTermsOfService;
    this.titleTurnPowerOff = titleTurnPowerOff;
    this.titleTurnPowerOn = titleTurnPowerOn;
    this.transferContactEmail = transferContactEmail;
    this.transferContactMailingAddress = transferContactMailingAddress;
    this.transferContactName = transferContactName;
    this.transferContactPhone = transferContactPhone;
    this.turnPowerOffDate = turnPowerOffDate;
    this.turnPowerOnDate = turnPowerOnDate;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build LayoutParams from, so the root's own layout attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static FragmentTosConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the call returns the layout's own root, not the
    // parent. The parent is still passed so the inflater can create LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_tos_confirmation, parent, false);
    // Attachment is done by hand after inflation. A caller asking to attach must pass a non-null
    // parent, since a null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose ids match the layout. findChildViewById searches the root's
   * descendants, not the root itself, and returns null when rootView is not a ViewGroup. In that
   * case the first lookup fails and the error names ambDisclaimer.
   */
  @NonNull
  public static FragmentTosConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is overwritten just before each lookup, so at a break it still holds the id of the view
    // that was not found. The block ends in a return, so control reaches the code after it only
    // through a break.
    missingId: {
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

      id = R.id.confirmationNumber;
      TextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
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

      id = R.id.electricityFactLabelDocID;
      TextView electricityFactLabelDocID = ViewBindings.findChildViewById(rootView, id);
      if (electricityFactLabelDocID == null) {
        break missingId;
      }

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
      // The included header is fetched as a plain View because the field stores its binding, not
      // its concrete view class.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means a view missing inside the header throws from
      // TosHeaderBinding.bind, with that binding's own message, before the lookups below run.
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

      id = R.id.startServiceEsid;
      TextView startServiceEsid = ViewBindings.findChildViewById(rootView, id);
      if (startServiceEsid == null) {
        break missingId;
      }

      id = R.id.supportFeedbackLayout;
      View supportFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportFeedbackLayout == null) {
        break missingId;
      }
      // Same two steps as the header: find the included root, then let its binding check its own
      // children, which may throw before the remaining lookups.
      SupportWheelockFeedbackLayoutBinding binding_supportFeedbackLayout = SupportWheelockFeedbackLayoutBinding.bind(supportFeedbackLayout);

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

      // These three ids are snake_case in the layout while their fields are camelCase, so a rename
      // on either side must keep the R.id names matching the layout.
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

      id = R.id.transferContactMailingAddress;
      TextView transferContactMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (transferContactMailingAddress == null) {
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

      id = R.id.turnPowerOnDate;
      TextView turnPowerOnDate = ViewBindings.findChildViewById(rootView, id);
      if (turnPowerOnDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is checked only
      // here, so a root of another class throws ClassCastException at this point.
      return new FragmentTosConfirmationBinding((ConstraintLayout) rootView, ambDisclaimer,
          ambLayout, confirmationNumber, continueButton, customerAccountNumber,
          customerContactInfoSectionTitle, customerName, customerRightsSection, deferredBalance,
          electricityFactLabelDocID, electricityFactsLabelSection, existingServiceAddress,
          binding_header, mainScrollview, newServiceAddress, planInformation, planInformationLayout,
          rightsDocID, startServiceEsid, binding_supportFeedbackLayout, termsOfServiceDocID,
          termsOfServiceSection, titleCustomerRights, titleEfl, titleTermsOfService,
          titleTurnPowerOff, titleTurnPowerOn, transferContactEmail, transferContactMailingAddress,
          transferContactName, transferContactPhone, turnPowerOffDate, turnPowerOnDate);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // ambDisclaimer is found but ambLayout is not, id holds R.id.ambLayout, and the message ends
    // with that name in package:id/ambLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Any later absent views go unnamed until this one is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
