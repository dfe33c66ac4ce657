/*
 * Holds direct references to each view of the fragment_registration_password_validation layout, so
 * callers reach them as fields instead of looking each one up by id. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds fifteen child views in a fixed
 * order, stops at the first absent one and reports its resource name, and otherwise hands all of
 * them to the private constructor. Because the constructor is private, every instance comes from
 * bind with all fields filled and never reassigned. The root must be a ScrollView, since bind
 * casts it to that type.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentRegistrationPasswordValidationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmPasswordDesc;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final ImageButton nextArrow;

  @NonNull
  public final CirroButton nextButton;

  @NonNull
  public final ValidationTextInputLayout passwordConfirmForm;

  @NonNull
  public final TextView passwordDesc;

  @NonNull
  public final ValidationTextInputLayout passwordForm;

  /**
   * Bound from the resource id password_info, the one id in this layout not spelled the same as
   * its field.
   */
  @NonNull
  public final TextView passwordInfo;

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
   * Called only from bind once every lookup has succeeded, so each argument is non-null and is
   * simply stored.
   */
  private FragmentRegistrationPasswordValidationBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmPasswordDesc, @NonNull ImageButton exitButton,
      @NonNull Space headerSpace, @NonNull ImageButton nextArrow, @NonNull CirroButton nextButton,
      @NonNull ValidationTextInputLayout passwordConfirmForm, @NonNull TextView passwordDesc,
      @NonNull ValidationTextInputLayout passwordForm, @NonNull TextView passwordInfo,
      @NonNull ImageButton prevArrow, @NonNull Space spaceAccountNumber, @NonNull Space spreadView,
      @NonNull TextView stepNumber, @NonNull TextView stepTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.confirmPasswordDesc = confirmPasswordDesc;
    this.exitButton = exitButton;
    this.headerSpace = headerSpace;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.passwordConfirmForm = passwordConfirmForm;
    this.passwordDesc = passwordDesc;
    this.passwordForm = passwordForm;
    this.passwordInfo = passwordInfo;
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

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRegistrationPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent's type, while leaving the actual adding to the step below.
    View root = inflater.inflate(R.layout.fragment_registration_password_validation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload always passes false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already in the parent even if bind then throws
    // for a missing view.
    return bind(root);
  }

  /**
   * Works on any root whose descendants include the fifteen ids; a root of another type passes the
   * lookups but fails the ScrollView cast at the end with a ClassCastException.
   */
  @NonNull
  public static FragmentRegistrationPasswordValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block the id still
    // names the view that was not found. Checks run in the order written, so with several missing
    // views only the first is reported, for example confirmPasswordDesc ahead of exitButton.
    missingId: {
      id = R.id.confirmPasswordDesc;
      TextView confirmPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordDesc == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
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

      id = R.id.passwordConfirmForm;
      ValidationTextInputLayout passwordConfirmForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmForm == null) {
        break missingId;
      }

      id = R.id.passwordDesc;
      TextView passwordDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordDesc == null) {
        break missingId;
      }

      id = R.id.passwordForm;
      ValidationTextInputLayout passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = R.id.password_info;
      TextView passwordInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfo == null) {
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

      // Reached only when all fifteen lookups returned a view; the cast is the one place the
      // root's type is checked.
      return new FragmentRegistrationPasswordValidationBinding((ScrollView) rootView,
          confirmPasswordDesc, exitButton, headerSpace, nextArrow, nextButton, passwordConfirmForm,
          passwordDesc, passwordForm, passwordInfo, prevArrow, spaceAccountNumber, spreadView,
          stepNumber, stepTitle, topSpace);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so the
    // message names the view, for example ending in id/stepTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
