/*
 * Binds the layout R.layout.tos_plan_details to typed fields for its continue button, sections,
 * document id texts, plan and price texts, and a nested TosPlanDetailsKwhSectionBinding. inflate
 * builds the view tree and passes its root to bind. bind resolves nineteen children in a fixed
 * order, throwing with the resource name of the first one it cannot find. One child,
 * kwhSectionBody, is not stored as a view: it is passed to TosPlanDetailsKwhSectionBinding.bind,
 * and that result becomes the field. A constructed instance therefore holds every view plus the
 * nested binding.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class TosPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CirroButton is a project class; bind assigns the continueButton lookup to it, so the layout
   * must use that type or a subclass of it.
   */
  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final LinearLayout contractDocumentsLayout;

  @NonNull
  public final ConstraintLayout customerRightsSection;

  @NonNull
  public final TextView electricityFactLabelDocID;

  @NonNull
  public final ConstraintLayout electricityFactsLabelSection;

  /**
   * Holds a nested binding rather than a View; it is created in bind from the view with id
   * kwhSectionBody.
   */
  @NonNull
  public final TosPlanDetailsKwhSectionBinding kwhSectionBody;

  @NonNull
  public final TextView kwhSectionTitle;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planSubtitle;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView rightsDocID;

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

  /**
   * Private, so bind is the only way to create an instance, and it passes only values that passed
   * its null checks.
   */
  private TosPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton continueButton, @NonNull LinearLayout contractDocumentsLayout,
      @NonNull ConstraintLayout customerRightsSection,
      @NonNull TextView electricityFactLabelDocID,
      @NonNull ConstraintLayout electricityFactsLabelSection,
      @NonNull TosPlanDetailsKwhSectionBinding kwhSectionBody,
      @NonNull TextView kwhSectionTitle, @NonNull TextView planDescription,
      @NonNull TextView planPrice, @NonNull TextView planSubtitle, @NonNull TextView planTitle,
      @NonNull TextView priceSubtitle, @NonNull TextView priceUnit, @NonNull TextView rightsDocID,
      @NonNull TextView termsOfServiceDocID, @NonNull ConstraintLayout termsOfServiceSection,
      @NonNull TextView titleCustomerRights, @NonNull TextView titleEfl,
      @NonNull TextView titleTermsOfService) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.contractDocumentsLayout = contractDocumentsLayout;
    this.customerRightsSection = customerRightsSection;
    this.electricityFactLabelDocID = electricityFactLabelDocID;
    this.electricityFactsLabelSection = electricityFactsLabelSection;
    this.kwhSectionBody = kwhSectionBody;
    this.kwhSectionTitle = kwhSectionTitle;
    this.planDescription = planDescription;
    this.planPrice = planPrice;
    this.planSubtitle = planSubtitle;
    this.planTitle = planTitle;
    this.priceSubtitle = priceSubtitle;
    this.priceUnit = priceUnit;
    this.rightsDocID = rightsDocID;
    this.termsOfServiceDocID = termsOfServiceDocID;
    this.termsOfServiceSection = termsOfServiceSection;
    this.titleCustomerRights = titleCustomerRights;
    this.titleEfl = titleEfl;
    this.titleTermsOfService = titleTermsOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root for bind instead of parent, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.tos_plan_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosPlanDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Nineteen lookups follow in the order of the fields, and only the first absent id is
    // reported; if priceUnit and rightsDocID are both missing, the message names priceUnit.
    missingId: {
      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contractDocumentsLayout;
      LinearLayout contractDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.customerRightsSection;
      ConstraintLayout customerRightsSection = ViewBindings.findChildViewById(rootView, id);
      if (customerRightsSection == null) {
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

      id = R.id.kwhSectionBody;
      // Looked up as a plain View because it is only used as the root passed to the nested
      // binding.
      View kwhSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (kwhSectionBody == null) {
        break missingId;
      }
      // The nested binding is built before kwhSectionTitle and the later views are checked, so any
      // exception its bind raises leaves this method before those checks run.
      TosPlanDetailsKwhSectionBinding binding_kwhSectionBody = TosPlanDetailsKwhSectionBinding.bind(kwhSectionBody);

      id = R.id.kwhSectionTitle;
      TextView kwhSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (kwhSectionTitle == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.planSubtitle;
      TextView planSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planSubtitle == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.rightsDocID;
      TextView rightsDocID = ViewBindings.findChildViewById(rootView, id);
      if (rightsDocID == null) {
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

      // The layout id uses underscores while the field is camelCase: title_customer_rights becomes
      // titleCustomerRights, and the same holds for title_efl and title_terms_of_service. Renaming
      // the id in the layout removes this R.id constant and stops this line from compiling.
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

      // All nineteen children exist at this point; the cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new TosPlanDetailsBinding((ConstraintLayout) rootView, continueButton,
          contractDocumentsLayout, customerRightsSection, electricityFactLabelDocID,
          electricityFactsLabelSection, binding_kwhSectionBody, kwhSectionTitle, planDescription,
          planPrice, planSubtitle, planTitle, priceSubtitle, priceUnit, rightsDocID,
          termsOfServiceDocID, termsOfServiceSection, titleCustomerRights, titleEfl,
          titleTermsOfService);
    }
    // id holds the value of the failed check; for example, a missing termsOfServiceSection, after
    // fifteen passed lookups and the nested bind, gives a message ending in
    // "id/termsOfServiceSection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
