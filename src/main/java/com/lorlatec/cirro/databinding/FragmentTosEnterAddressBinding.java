/*
 * Holds typed references to the views of the fragment_tos_enter_address layout. That layout has a
 * service-address group, a billing-address group with a checkbox, error and question text, a
 * divider, a scroll container, a continue button and an included header. inflate builds the tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order, binds the
 * header through its own binding, and only then builds the object. The first view not found stops
 * the lookups and is reported by resource name in a NullPointerException, so every instance has
 * all fields set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.StyledTextView;
import com.lorlatec.cirro.custom.ValidationAutoCompleteTextBox;

/**
 * The fields are public and final, so callers reach the input boxes directly. An instance cannot
 * be pointed at a new tree; a fresh tree needs a fresh call to bind.
 */
public final class FragmentTosEnterAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledTextView addressError;

  @NonNull
  public final StyledTextView addressQuestion;

  /**
   * The field and the id both keep the spelling billingAddressChecbox. Renaming one without the
   * other breaks the R.id lookup in bind.
   */
  @NonNull
  public final CheckBox billingAddressChecbox;

  @NonNull
  public final TextView billingAddressLabel;

  @NonNull
  public final TextView billingAddressNotice;

  @NonNull
  public final ConstraintLayout billingAddressView;

  /**
   * Nine fields use this custom input type: the five billing fields and four service fields. bind
   * casts whatever view carries each id to this type, so changing the element type in the layout
   * fails with ClassCastException.
   */
  @NonNull
  public final ValidationAutoCompleteTextBox billingAptNumberField;

  @NonNull
  public final ValidationAutoCompleteTextBox billingCityField;

  @NonNull
  public final ValidationAutoCompleteTextBox billingStateField;

  @NonNull
  public final ValidationAutoCompleteTextBox billingStreetAddressField;

  @NonNull
  public final ValidationAutoCompleteTextBox billingZipField;

  @NonNull
  public final CirroButton continueButton;

  /**
   * Held as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ConstraintLayout serviceAddressView;

  @NonNull
  public final ValidationAutoCompleteTextBox serviceAptNumberField;

  @NonNull
  public final ValidationAutoCompleteTextBox serviceCityField;

  /**
   * The service state is shown in a TextView while the billing state uses the input type, so the
   * two address groups do not have the same shape.
   */
  @NonNull
  public final TextView serviceStateText;

  @NonNull
  public final ValidationAutoCompleteTextBox serviceStreetAddressField;

  @NonNull
  public final ValidationAutoCompleteTextBox serviceZipField;

  /**
   * Private; bind is its only caller. Several arguments of the same type sit in a row, so
   * reordering them would still compile but would bind the wrong views; the order must follow the
   * field declarations.
   */
  private FragmentTosEnterAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView addressError, @NonNull StyledTextView addressQuestion,
      @NonNull CheckBox billingAddressChecbox, @NonNull TextView billingAddressLabel,
      @NonNull TextView billingAddressNotice, @NonNull ConstraintLayout billingAddressView,
      @NonNull ValidationAutoCompleteTextBox billingAptNumberField,
      @NonNull ValidationAutoCompleteTextBox billingCityField,
      @NonNull ValidationAutoCompleteTextBox billingStateField,
      @NonNull ValidationAutoCompleteTextBox billingStreetAddressField,
      @NonNull ValidationAutoCompleteTextBox billingZipField, @NonNull CirroButton continueButton,
      @NonNull View divideLine, @NonNull TosHeaderBinding header,
      @NonNull ScrollView mainScrollview, @NonNull ConstraintLayout serviceAddressView,
      @NonNull ValidationAutoCompleteTextBox serviceAptNumberField,
      @NonNull ValidationAutoCompleteTextBox serviceCityField,
      @NonNull TextView serviceStateText,
      @NonNull ValidationAutoCompleteTextBox serviceStreetAddressField,
      @NonNull ValidationAutoCompleteTextBox serviceZipField) {
    this.rootView = rootView;
    this.addressError = addressError;
    this.addressQuestion = addressQuestion;
    this.billingAddressChecbox = billingAddressChecbox;
    this.billingAddressLabel = billingAddressLabel;
    this.billingAddressNotice = billingAddressNotice;
    this.billingAddressView = billingAddressView;
    this.billingAptNumberField = billingAptNumberField;
    this.billingCityField = billingCityField;
    this.billingStateField = billingStateField;
    this.billingStreetAddressField = billingStreetAddressField;
    this.billingZipField = billingZipField;
    this.continueButton = continueButton;
    this.divideLine = divideLine;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.serviceAddressView = serviceAddressView;
    this.serviceAptNumberField = serviceAptNumberField;
    this.serviceCityField = serviceCityField;
    this.serviceStateText = serviceStateText;
    this.serviceStreetAddressField = serviceStreetAddressField;
    this.serviceZipField = serviceZipField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so its layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout root; the parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tos_enter_address, parent, false);
    // Attaching by hand needs a non-null parent, since a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose ids match the layout. Lookups search the root's descendants
   * only, so if rootView is not a ViewGroup every lookup returns null and addressError is the id
   * reported.
   */
  @NonNull
  public static FragmentTosEnterAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. A
    // normal exit from the block is impossible because it ends in a return.
    missingId: {
      id = R.id.addressError;
      StyledTextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.addressQuestion;
      StyledTextView addressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (addressQuestion == null) {
        break missingId;
      }

      id = R.id.billingAddressChecbox;
      CheckBox billingAddressChecbox = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressChecbox == null) {
        break missingId;
      }

      id = R.id.billingAddressLabel;
      TextView billingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLabel == null) {
        break missingId;
      }

      id = R.id.billingAddressNotice;
      TextView billingAddressNotice = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressNotice == null) {
        break missingId;
      }

      id = R.id.billingAddressView;
      ConstraintLayout billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      id = R.id.billingAptNumberField;
      ValidationAutoCompleteTextBox billingAptNumberField = ViewBindings.findChildViewById(rootView, id);
      if (billingAptNumberField == null) {
        break missingId;
      }

      id = R.id.billingCityField;
      ValidationAutoCompleteTextBox billingCityField = ViewBindings.findChildViewById(rootView, id);
      if (billingCityField == null) {
        break missingId;
      }

      id = R.id.billingStateField;
      ValidationAutoCompleteTextBox billingStateField = ViewBindings.findChildViewById(rootView, id);
      if (billingStateField == null) {
        break missingId;
      }

      id = R.id.billingStreetAddressField;
      ValidationAutoCompleteTextBox billingStreetAddressField = ViewBindings.findChildViewById(rootView, id);
      if (billingStreetAddressField == null) {
        break missingId;
      }

      id = R.id.billingZipField;
      ValidationAutoCompleteTextBox billingZipField = ViewBindings.findChildViewById(rootView, id);
      if (billingZipField == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's binding checks its own children here. A view missing inside it throws from
      // that binding before serviceAddressView and the later ids are checked.
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.mainScrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.serviceAddressView;
      ConstraintLayout serviceAddressView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressView == null) {
        break missingId;
      }

      id = R.id.serviceAptNumberField;
      ValidationAutoCompleteTextBox serviceAptNumberField = ViewBindings.findChildViewById(rootView, id);
      if (serviceAptNumberField == null) {
        break missingId;
      }

      id = R.id.serviceCityField;
      ValidationAutoCompleteTextBox serviceCityField = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityField == null) {
        break missingId;
      }

      id = R.id.serviceStateText;
      TextView serviceStateText = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateText == null) {
        break missingId;
      }

      id = R.id.serviceStreetAddressField;
      ValidationAutoCompleteTextBox serviceStreetAddressField = ViewBindings.findChildViewById(rootView, id);
      if (serviceStreetAddressField == null) {
        break missingId;
      }

      id = R.id.serviceZipField;
      ValidationAutoCompleteTextBox serviceZipField = ViewBindings.findChildViewById(rootView, id);
      if (serviceZipField == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast only now, so a layout whose top
      // element is not a ConstraintLayout throws ClassCastException here.
      return new FragmentTosEnterAddressBinding((ConstraintLayout) rootView, addressError,
          addressQuestion, billingAddressChecbox, billingAddressLabel, billingAddressNotice,
          billingAddressView, billingAptNumberField, billingCityField, billingStateField,
          billingStreetAddressField, billingZipField, continueButton, divideLine, binding_header,
          mainScrollview, serviceAddressView, serviceAptNumberField, serviceCityField,
          serviceStateText, serviceStreetAddressField, serviceZipField);
    }
    // Resolves the failing id to its full name. For example, with billingCityField absent, id
    // holds R.id.billingCityField and the message ends in package:id/billingCityField form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
