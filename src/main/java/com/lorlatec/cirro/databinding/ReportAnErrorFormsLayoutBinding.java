/*
 * Gives typed access to the views of the report-an-error form layout, so callers reach each field
 * without doing their own ID lookups. Both inflate overloads end in bind. bind looks up thirteen
 * child views in a fixed order and stores them with the root in one instance whose fields are
 * final. If any lookup returns null, the search ends with an exception naming the missing
 * resource, so a binding that is returned has every field set. The root view must be a
 * ConstraintLayout, because bind casts it.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

/**
 * Every public field is final and is set once in the private constructor; instances come only from
 * inflate or bind.
 */
public final class ReportAnErrorFormsLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; every child field below was found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reportAnErrorAccountNumberContainer;

  @NonNull
  public final ValidationTextInputLayout reportAnErrorAccountNumberForm;

  @NonNull
  public final TextView reportAnErrorAccountNumberLabel;

  @NonNull
  public final ValidationTextInputLayout reportAnErrorCheckDigitForm;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View reportAnErrorCheckDigitLine;

  @NonNull
  public final EditText reportAnErrorDetailsForm;

  @NonNull
  public final TextView reportAnErrorDetailsLabel;

  @NonNull
  public final ConstraintLayout reportAnErrorEmailContainer;

  @NonNull
  public final ValidationTextInputLayout reportAnErrorEmailForm;

  @NonNull
  public final TextView reportAnErrorEmailLabel;

  @NonNull
  public final TextView reportAnErrorQuestionLabel;

  /**
   * Declared as an AutoCompleteTextView even though the name says spinner, so code that expects
   * the Spinner API will not find it here.
   */
  @NonNull
  public final AutoCompleteTextView reportAnErrorQuestionSpinner;

  @NonNull
  public final TextView reportAnErrorRequiredFields;

  /**
   * Private, so the only callers are bind, which passes only views it has already checked for
   * null.
   */
  private ReportAnErrorFormsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reportAnErrorAccountNumberContainer,
      @NonNull ValidationTextInputLayout reportAnErrorAccountNumberForm,
      @NonNull TextView reportAnErrorAccountNumberLabel,
      @NonNull ValidationTextInputLayout reportAnErrorCheckDigitForm,
      @NonNull View reportAnErrorCheckDigitLine, @NonNull EditText reportAnErrorDetailsForm,
      @NonNull TextView reportAnErrorDetailsLabel,
      @NonNull ConstraintLayout reportAnErrorEmailContainer,
      @NonNull ValidationTextInputLayout reportAnErrorEmailForm,
      @NonNull TextView reportAnErrorEmailLabel, @NonNull TextView reportAnErrorQuestionLabel,
      @NonNull AutoCompleteTextView reportAnErrorQuestionSpinner,
      @NonNull TextView reportAnErrorRequiredFields) {
    this.rootView = rootView;
    this.reportAnErrorAccountNumberContainer = reportAnErrorAccountNumberContainer;
    this.reportAnErrorAccountNumberForm = reportAnErrorAccountNumberForm;
    this.reportAnErrorAccountNumberLabel = reportAnErrorAccountNumberLabel;
    this.reportAnErrorCheckDigitForm = reportAnErrorCheckDigitForm;
    this.reportAnErrorCheckDigitLine = reportAnErrorCheckDigitLine;
    this.reportAnErrorDetailsForm = reportAnErrorDetailsForm;
    this.reportAnErrorDetailsLabel = reportAnErrorDetailsLabel;
    this.reportAnErrorEmailContainer = reportAnErrorEmailContainer;
    this.reportAnErrorEmailForm = reportAnErrorEmailForm;
    this.reportAnErrorEmailLabel = reportAnErrorEmailLabel;
    this.reportAnErrorQuestionLabel = reportAnErrorQuestionLabel;
    this.reportAnErrorQuestionSpinner = reportAnErrorQuestionSpinner;
    this.reportAnErrorRequiredFields = reportAnErrorRequiredFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed in one.
   */
  @NonNull
  public static ReportAnErrorFormsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAnErrorFormsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the returned view the layout root
    // itself; with true, the inflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.report_an_error_forms_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself.
   */
  @NonNull
  public static ReportAnErrorFormsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when break leaves this block, id names exactly the
    // view that was not found. Example: if reportAnErrorDetailsForm is absent, the five earlier
    // lookups have succeeded, id is R.id.reportAnErrorDetailsForm, and the seven later lookups
    // never run.
    missingId: {
      id = R.id.reportAnErrorAccountNumberContainer;
      ConstraintLayout reportAnErrorAccountNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorAccountNumberContainer == null) {
        break missingId;
      }

      id = R.id.reportAnErrorAccountNumberForm;
      ValidationTextInputLayout reportAnErrorAccountNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorAccountNumberForm == null) {
        break missingId;
      }

      id = R.id.reportAnErrorAccountNumberLabel;
      TextView reportAnErrorAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.reportAnErrorCheckDigitForm;
      ValidationTextInputLayout reportAnErrorCheckDigitForm = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorCheckDigitForm == null) {
        break missingId;
      }

      id = R.id.reportAnErrorCheckDigitLine;
      View reportAnErrorCheckDigitLine = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorCheckDigitLine == null) {
        break missingId;
      }

      id = R.id.reportAnErrorDetailsForm;
      EditText reportAnErrorDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDetailsForm == null) {
        break missingId;
      }

      id = R.id.reportAnErrorDetailsLabel;
      TextView reportAnErrorDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorDetailsLabel == null) {
        break missingId;
      }

      id = R.id.reportAnErrorEmailContainer;
      ConstraintLayout reportAnErrorEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorEmailContainer == null) {
        break missingId;
      }

      id = R.id.reportAnErrorEmailForm;
      ValidationTextInputLayout reportAnErrorEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorEmailForm == null) {
        break missingId;
      }

      id = R.id.reportAnErrorEmailLabel;
      TextView reportAnErrorEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorEmailLabel == null) {
        break missingId;
      }

      id = R.id.reportAnErrorQuestionLabel;
      TextView reportAnErrorQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorQuestionLabel == null) {
        break missingId;
      }

      id = R.id.reportAnErrorQuestionSpinner;
      AutoCompleteTextView reportAnErrorQuestionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorQuestionSpinner == null) {
        break missingId;
      }

      id = R.id.reportAnErrorRequiredFields;
      TextView reportAnErrorRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorRequiredFields == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even when every child was found.
      return new ReportAnErrorFormsLayoutBinding((ConstraintLayout) rootView,
          reportAnErrorAccountNumberContainer, reportAnErrorAccountNumberForm,
          reportAnErrorAccountNumberLabel, reportAnErrorCheckDigitForm, reportAnErrorCheckDigitLine,
          reportAnErrorDetailsForm, reportAnErrorDetailsLabel, reportAnErrorEmailContainer,
          reportAnErrorEmailForm, reportAnErrorEmailLabel, reportAnErrorQuestionLabel,
          reportAnErrorQuestionSpinner, reportAnErrorRequiredFields);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
