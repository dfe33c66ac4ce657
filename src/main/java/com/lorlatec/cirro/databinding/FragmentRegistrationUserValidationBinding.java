/*
 * Keeps typed references to the views of the fragment_registration_user_validation layout so a
 * fragment can reach them as fields. inflate builds the tree and delegates to bind, which looks up
 * twelve child views in a set order. bind ends at the first missing view by throwing with its
 * resource name, and otherwise passes them all to the private constructor. The root must be a
 * ConstraintLayout, as bind casts it, and every field is set once there and never changed.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentRegistrationUserValidationBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final ImageButton exitButton;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing; it is
   * still bound like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final ValidationTextInputLayout identificationValueForm;

  @NonNull
  public final ImageButton nextArrow;

  @NonNull
  public final CirroButton nextButton;

  @NonNull
  public final ImageButton prevArrow;

  @NonNull
  public final Space spreadView;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final Space topSpace;

  /**
   * Only bind calls this, after every lookup has found its view, so no argument is null.
   */
  private FragmentRegistrationUserValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailDesc, @NonNull ImageButton exitButton, @NonNull Guideline guideline,
      @NonNull Space headerSpace, @NonNull ValidationTextInputLayout identificationValueForm,
      @NonNull ImageButton nextArrow, @NonNull CirroButton nextButton,
      @NonNull ImageButton prevArrow, @NonNull Space spreadView, @NonNull TextView stepNumber,
      @NonNull TextView stepTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.emailDesc = emailDesc;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.headerSpace = headerSpace;
    this.identificationValueForm = identificationValueForm;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.prevArrow = prevArrow;
    this.spreadView = spreadView;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a container itself and the
   * root's XML layout params are not applied.
   */
  @NonNull
  public static FragmentRegistrationUserValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationUserValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_registration_user_validation, parent, false);
    // A true flag needs a non-null parent; otherwise parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root works for the lookups, but a root that is not a ConstraintLayout fails the cast below
   * with a ClassCastException after all twelve views are found.
   */
  @NonNull
  public static FragmentRegistrationUserValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first absent
    // view in this sequence; if both emailDesc and guideline are missing, emailDesc is named.
    missingId: {
      id = R.id.emailDesc;
      TextView emailDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailDesc == null) {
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

      id = R.id.identificationValueForm;
      ValidationTextInputLayout identificationValueForm = ViewBindings.findChildViewById(rootView, id);
      if (identificationValueForm == null) {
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

      id = R.id.prevArrow;
      ImageButton prevArrow = ViewBindings.findChildViewById(rootView, id);
      if (prevArrow == null) {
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

      return new FragmentRegistrationUserValidationBinding((ConstraintLayout) rootView, emailDesc,
          exitButton, guideline, headerSpace, identificationValueForm, nextArrow, nextButton,
          prevArrow, spreadView, stepNumber, stepTitle, topSpace);
    }
    // Converts the id into its package:id/entry resource name for the message, for example one
    // ending in id/identificationValueForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
