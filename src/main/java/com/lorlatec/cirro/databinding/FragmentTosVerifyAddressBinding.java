/*
 * Gathers the views of the address-verification layout into one object that holds a typed,
 * non-null reference per view. Both inflate overloads build the tree from
 * R.layout.fragment_tos_verify_address and hand it to bind. bind looks up each required child by
 * resource id, turns the header child into its own TosHeaderBinding, and only then calls the
 * private constructor, so an instance exists only when every view was found. A missing view ends
 * binding with a NullPointerException that names that view's resource.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentTosVerifyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final RadioGroup addressOption;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView correctAddress;

  @NonNull
  public final AppCompatRadioButton correctAddressButton;

  /**
   * Holds a nested binding built from the header child, not the child View itself.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final AppCompatRadioButton incorrectAddressButton;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView verifyAddressLabel;

  private FragmentTosVerifyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLabel, @NonNull RadioGroup addressOption,
      @NonNull Button continueButton, @NonNull TextView correctAddress,
      @NonNull AppCompatRadioButton correctAddressButton, @NonNull TosHeaderBinding header,
      @NonNull AppCompatRadioButton incorrectAddressButton, @NonNull ScrollView mainScrollview,
      @NonNull TextView verifyAddressLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressOption = addressOption;
    this.continueButton = continueButton;
    this.correctAddress = correctAddress;
    this.correctAddressButton = correctAddressButton;
    this.header = header;
    this.incorrectAddressButton = incorrectAddressButton;
    this.mainScrollview = mainScrollview;
    this.verifyAddressLabel = verifyAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can read the root's layout attributes against it, but
    // attach is false so the view is added only below. When attachToParent is true the parent must
    // be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_tos_verify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosVerifyAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only when a view is missing. Views are checked in field declaration order, so the
    // first missing one in that order is the one reported.
    missingId: {
      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressOption;
      RadioGroup addressOption = ViewBindings.findChildViewById(rootView, id);
      if (addressOption == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The resource name differs from the field name: if this view is absent, the message ends
      // with id/correct_address, not correctAddress.
      id = R.id.correct_address;
      TextView correctAddress = ViewBindings.findChildViewById(rootView, id);
      if (correctAddress == null) {
        break missingId;
      }

      id = R.id.correctAddressButton;
      AppCompatRadioButton correctAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (correctAddressButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because its children are bound by TosHeaderBinding.bind on the next
      // line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.incorrectAddressButton;
      AppCompatRadioButton incorrectAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAddressButton == null) {
        break missingId;
      }

      id = R.id.mainScrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.verifyAddressLabel;
      TextView verifyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyAddressLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentTosVerifyAddressBinding((ConstraintLayout) rootView, addressLabel,
          addressOption, continueButton, correctAddress, correctAddressButton, binding_header,
          incorrectAddressButton, mainScrollview, verifyAddressLabel);
    }
    // getResourceName turns the int id from the failed step into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
