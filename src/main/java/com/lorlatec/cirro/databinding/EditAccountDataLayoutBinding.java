/*
 * Wraps the views of the edit_account_data_layout resource (a form with address, email and phone
 * number entries) in one object with a public final field for each required child view. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind, and both paths end in bind. bind looks up every child by id and hands them all to
 * the private constructor. The root must be a ConstraintLayout, and a binding is only built once
 * every listed view has been found, so none of its fields is null.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

/**
 * The public fields are final and assigned once, so they keep pointing at the views that were
 * found when the binding was made.
 */
public final class EditAccountDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidationTextInputLayout aptNumberForm;

  @NonNull
  public final TextView billingAddressLabel;

  @NonNull
  public final ValidationTextInputLayout cityForm;

  @NonNull
  public final ValidationTextInputLayout emailForm;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ValidationTextInputLayout phoneNumberAreaCodeForm;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ValidationTextInputLayout phoneNumberPart1Form;

  @NonNull
  public final ValidationTextInputLayout phoneNumberPart2Form;

  /**
   * The state entry is a plain AutoCompleteTextView, so its type differs from the
   * ValidationTextInputLayout fields around it.
   */
  @NonNull
  public final AutoCompleteTextView stateForm;

  @NonNull
  public final ValidationTextInputLayout streetAddressForm;

  @NonNull
  public final ValidationTextInputLayout zipCodeForm;

  /**
   * Only bind calls this, and it passes views it has already checked for null; the argument order
   * here must match the call in bind.
   */
  private EditAccountDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidationTextInputLayout aptNumberForm, @NonNull TextView billingAddressLabel,
      @NonNull ValidationTextInputLayout cityForm, @NonNull ValidationTextInputLayout emailForm,
      @NonNull TextView emailLabel, @NonNull ValidationTextInputLayout phoneNumberAreaCodeForm,
      @NonNull TextView phoneNumberLabel, @NonNull ValidationTextInputLayout phoneNumberPart1Form,
      @NonNull ValidationTextInputLayout phoneNumberPart2Form,
      @NonNull AutoCompleteTextView stateForm,
      @NonNull ValidationTextInputLayout streetAddressForm,
      @NonNull ValidationTextInputLayout zipCodeForm) {
    this.rootView = rootView;
    this.aptNumberForm = aptNumberForm;
    this.billingAddressLabel = billingAddressLabel;
    this.cityForm = cityForm;
    this.emailForm = emailForm;
    this.emailLabel = emailLabel;
    this.phoneNumberAreaCodeForm = phoneNumberAreaCodeForm;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberPart1Form = phoneNumberPart1Form;
    this.phoneNumberPart2Form = phoneNumberPart2Form;
    this.stateForm = stateForm;
    this.streetAddressForm = streetAddressForm;
    this.zipCodeForm = zipCodeForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so the inflater can build the root's
    // layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.edit_account_data_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAccountDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found. The lookups run in the listed order, so if both cityForm and zipCodeForm
    // are missing, the error names cityForm.
    missingId: {
      id = R.id.aptNumberForm;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // lets each check below branch to the error path.
      ValidationTextInputLayout aptNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (aptNumberForm == null) {
        break missingId;
      }

      id = R.id.billingAddressLabel;
      TextView billingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLabel == null) {
        break missingId;
      }

      id = R.id.cityForm;
      ValidationTextInputLayout cityForm = ViewBindings.findChildViewById(rootView, id);
      if (cityForm == null) {
        break missingId;
      }

      id = R.id.emailForm;
      ValidationTextInputLayout emailForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForm == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberAreaCodeForm;
      ValidationTextInputLayout phoneNumberAreaCodeForm = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAreaCodeForm == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberPart1Form;
      ValidationTextInputLayout phoneNumberPart1Form = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPart1Form == null) {
        break missingId;
      }

      id = R.id.phoneNumberPart2Form;
      ValidationTextInputLayout phoneNumberPart2Form = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPart2Form == null) {
        break missingId;
      }

      id = R.id.stateForm;
      AutoCompleteTextView stateForm = ViewBindings.findChildViewById(rootView, id);
      if (stateForm == null) {
        break missingId;
      }

      id = R.id.streetAddressForm;
      ValidationTextInputLayout streetAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressForm == null) {
        break missingId;
      }

      id = R.id.zipCodeForm;
      ValidationTextInputLayout zipCodeForm = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeForm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EditAccountDataLayoutBinding((ConstraintLayout) rootView, aptNumberForm,
          billingAddressLabel, cityForm, emailForm, emailLabel, phoneNumberAreaCodeForm,
          phoneNumberLabel, phoneNumberPart1Form, phoneNumberPart2Form, stateForm, streetAddressForm,
          zipCodeForm);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/cityForm
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
