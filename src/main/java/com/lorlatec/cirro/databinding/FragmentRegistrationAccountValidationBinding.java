/*
 * Binds the fragment_registration_account_validation layout, whose root is a ScrollView, to
 * eighteen typed view fields. Callers either use one of the two inflate methods, which always end
 * in bind, or call bind directly on a view they already hold. bind looks up all eighteen children
 * by id in a fixed order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its whole lifetime.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentRegistrationAccountValidationBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to it; getRoot returns it with that
   * type, so callers can use ScrollView methods without their own cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView accountNumberBracket;

  @NonNull
  public final TextView accountNumberDesc;

  @NonNull
  public final ValidationTextInputLayout accountNumberForm;

  @NonNull
  public final TextView dash;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView lastNameDesc;

  @NonNull
  public final ValidationTextInputLayout lastNameForm;

  @NonNull
  public final ImageButton nextArrow;

  @NonNull
  public final CirroButton nextButton;

  /**
   * Despite its name, this view is as required as every other one: if the layout lacks it, bind
   * throws rather than leaving the field null.
   */
  @NonNull
  public final ValidationTextInputLayout optionalAccountNumberForm;

  @NonNull
  public final ImageButton prevArrow;

  @NonNull
  public final Space spaceAccountNumber;

  @NonNull
  public final Space spreadView;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final Space topSpace;

  /**
   * Takes nineteen arguments, and bind must pass them in exactly this order. Several share a type
   * (five TextViews, four Spaces, three ImageButtons, three ValidationTextInputLayouts), so
   * swapping two of the same type would still compile but would bind the wrong views.
   */
  private FragmentRegistrationAccountValidationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView accountNumberBracket, @NonNull TextView accountNumberDesc,
      @NonNull ValidationTextInputLayout accountNumberForm, @NonNull TextView dash,
      @NonNull ImageButton exitButton, @NonNull Guideline guideline, @NonNull Space headerSpace,
      @NonNull TextView lastNameDesc, @NonNull ValidationTextInputLayout lastNameForm,
      @NonNull ImageButton nextArrow, @NonNull CirroButton nextButton,
      @NonNull ValidationTextInputLayout optionalAccountNumberForm, @NonNull ImageButton prevArrow,
      @NonNull Space spaceAccountNumber, @NonNull Space spreadView, @NonNull TextView stepNumber,
      @NonNull TextView stepTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.accountNumberBracket = accountNumberBracket;
    this.accountNumberDesc = accountNumberDesc;
    this.accountNumberForm = accountNumberForm;
    this.dash = dash;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.headerSpace = headerSpace;
    this.lastNameDesc = lastNameDesc;
    this.lastNameForm = lastNameForm;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.optionalAccountNumberForm = optionalAccountNumberForm;
    this.prevArrow = prevArrow;
    this.spaceAccountNumber = spaceAccountNumber;
    this.spreadView = spreadView;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAccountValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without parent layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAccountValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, only shapes its layout parameters.
    // Attaching happens through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_registration_account_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAccountValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out, id refers to exactly the
    // view that was not found.
    missingId: {
      id = R.id.accountNumberBracket;
      ImageView accountNumberBracket = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberBracket == null) {
        break missingId;
      }

      id = R.id.accountNumberDesc;
      TextView accountNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberDesc == null) {
        break missingId;
      }

      id = R.id.accountNumberForm;
      ValidationTextInputLayout accountNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberForm == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.lastNameDesc;
      TextView lastNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (lastNameDesc == null) {
        break missingId;
      }

      id = R.id.lastNameForm;
      ValidationTextInputLayout lastNameForm = ViewBindings.findChildViewById(rootView, id);
      if (lastNameForm == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageButton nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CirroButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionalAccountNumberForm;
      ValidationTextInputLayout optionalAccountNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (optionalAccountNumberForm == null) {
        break missingId;
      }

      id = R.id.prevArrow;
      ImageButton prevArrow = ViewBindings.findChildViewById(rootView, id);
      if (prevArrow == null) {
        break missingId;
      }

      id = R.id.spaceAccountNumber;
      Space spaceAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (spaceAccountNumber == null) {
        break missingId;
      }

      id = R.id.spreadView;
      Space spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here instead of returning a binding.
      return new FragmentRegistrationAccountValidationBinding((ScrollView) rootView,
          accountNumberBracket, accountNumberDesc, accountNumberForm, dash, exitButton, guideline,
          headerSpace, lastNameDesc, lastNameForm, nextArrow, nextButton,
          optionalAccountNumberForm, prevArrow, spaceAccountNumber, spreadView, stepNumber,
          stepTitle, topSpace);
    }
    // Only the first absent view is reported. For example, if lastNameForm and topSpace are both
    // missing, the checks stop at lastNameForm and the message names lastNameForm alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
