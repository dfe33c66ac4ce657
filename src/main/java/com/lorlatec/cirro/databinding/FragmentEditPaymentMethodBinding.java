/*
 * Binds the views of the fragment_edit_payment_method layout, whose root is a ScrollView, to
 * eighteen typed fields. inflate produces the tree and delegates to bind. bind resolves seventeen
 * descendants by id, reuses the root itself for scrollView, and wraps the toolbar in its own
 * binding before calling the private constructor. Any absent id ends in a NullPointerException
 * that names it, so a returned instance has every field set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentEditPaymentMethodBinding implements ViewBinding {
  /**
   * The same object as the scrollView field; getRoot exposes it with the ScrollView type, so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar PCIProgressBar;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup; only fields
   * with a narrower type add a class check.
   */
  @NonNull
  public final View PCIProgressBarBackground;

  @NonNull
  public final TextView autoPayText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView criteriaText;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final ValidationTextInputLayout expirationMonthInput;

  @NonNull
  public final ValidationTextInputLayout expirationYearInput;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView nameOnCardLabel;

  @NonNull
  public final TextView nameOnCardText;

  @NonNull
  public final ValidationTextInputLayout paymentMethodNicknameInput;

  @NonNull
  public final TextView paymentMethodNicknameLabel;

  @NonNull
  public final TextView paymentMethodNumberLabel;

  @NonNull
  public final Button saveChangesButton;

  /**
   * Points at the root, not a descendant: bind assigns it from rootView instead of looking it up.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBackArrowBinding toolbar;

  private FragmentEditPaymentMethodBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar PCIProgressBar, @NonNull View PCIProgressBarBackground,
      @NonNull TextView autoPayText, @NonNull TextView cardNumberText,
      @NonNull ConstraintLayout container, @NonNull TextView criteriaText,
      @NonNull TextView expirationDateLabel, @NonNull ValidationTextInputLayout expirationMonthInput,
      @NonNull ValidationTextInputLayout expirationYearInput, @NonNull ConstraintLayout header,
      @NonNull TextView nameOnCardLabel, @NonNull TextView nameOnCardText,
      @NonNull ValidationTextInputLayout paymentMethodNicknameInput,
      @NonNull TextView paymentMethodNicknameLabel, @NonNull TextView paymentMethodNumberLabel,
      @NonNull Button saveChangesButton, @NonNull ScrollView scrollView,
      @NonNull ToolbarBackArrowBinding toolbar) {
    this.rootView = rootView;
    this.PCIProgressBar = PCIProgressBar;
    this.PCIProgressBarBackground = PCIProgressBarBackground;
    this.autoPayText = autoPayText;
    this.cardNumberText = cardNumberText;
    this.container = container;
    this.criteriaText = criteriaText;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationMonthInput = expirationMonthInput;
    this.expirationYearInput = expirationYearInput;
    this.header = header;
    this.nameOnCardLabel = nameOnCardLabel;
    this.nameOnCardText = nameOnCardText;
    this.paymentMethodNicknameInput = paymentMethodNicknameInput;
    this.paymentMethodNicknameLabel = paymentMethodNicknameLabel;
    this.paymentMethodNumberLabel = paymentMethodNumberLabel;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups follow character-code order of the id names, so uppercase names come first
    // (PCIProgressBar before autoPayText), and the first missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.PCIProgressBar;
      // findChildViewById returns null when rootView has no descendant with the id. If several
      // descendants share the id, it returns the first one its tree search meets.
      ProgressBar PCIProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (PCIProgressBar == null) {
        break missingId;
      }

      id = R.id.PCIProgressBarBackground;
      View PCIProgressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (PCIProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.autoPayText;
      TextView autoPayText = ViewBindings.findChildViewById(rootView, id);
      if (autoPayText == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.criteriaText;
      TextView criteriaText = ViewBindings.findChildViewById(rootView, id);
      if (criteriaText == null) {
        break missingId;
      }

      id = R.id.expirationDateLabel;
      TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      id = R.id.expirationMonthInput;
      // The month and year inputs are separate views. A view with either id but a class other than
      // ValidationTextInputLayout fails here with ClassCastException from the inferred generic
      // type.
      ValidationTextInputLayout expirationMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonthInput == null) {
        break missingId;
      }

      id = R.id.expirationYearInput;
      ValidationTextInputLayout expirationYearInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationYearInput == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nameOnCardLabel;
      TextView nameOnCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLabel == null) {
        break missingId;
      }

      id = R.id.nameOnCardText;
      TextView nameOnCardText = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardText == null) {
        break missingId;
      }

      id = R.id.paymentMethodNicknameInput;
      ValidationTextInputLayout paymentMethodNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNicknameInput == null) {
        break missingId;
      }

      id = R.id.paymentMethodNicknameLabel;
      TextView paymentMethodNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNicknameLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodNumberLabel;
      TextView paymentMethodNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNumberLabel == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches children.
      // A lookup by the root's own id would return null and end in the missing-view error. A root
      // that is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds this binding, not the View found above.
      ToolbarBackArrowBinding binding_toolbar = ToolbarBackArrowBinding.bind(toolbar);

      // rootView is passed twice, once as the root and once as scrollView, so both fields refer to
      // one ScrollView.
      return new FragmentEditPaymentMethodBinding((ScrollView) rootView, PCIProgressBar,
          PCIProgressBarBackground, autoPayText, cardNumberText, container, criteriaText,
          expirationDateLabel, expirationMonthInput, expirationYearInput, header, nameOnCardLabel,
          nameOnCardText, paymentMethodNicknameInput, paymentMethodNicknameLabel,
          paymentMethodNumberLabel, saveChangesButton, scrollView, binding_toolbar);
    }
    // Only reached through a break. id then holds the failing id, and getResourceName expands it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
