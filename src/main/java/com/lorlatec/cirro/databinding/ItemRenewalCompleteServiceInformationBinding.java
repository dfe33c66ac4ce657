/*
 * Binds the renewal-complete service information layout, a FrameLayout holding five text views and
 * an embedded confirmation-number header, to typed fields. The inflate overloads both end in bind,
 * and bind can also take a view that is already inflated. bind looks up each child in a fixed
 * order and wraps the header in its own binding. It throws a NullPointerException naming the first
 * id it cannot find, so a returned binding has every field set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemRenewalCompleteServiceInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView billingAddressText;

  @NonNull
  public final TextView emailAddressText;

  /**
   * Holds a nested binding rather than a bare view, so callers reach the header's title text and
   * save button through header.planCardTitleText and header.saveButton.
   */
  @NonNull
  public final LayoutConfirmationNumberSaveButtonBinding header;

  @NonNull
  public final TextView primaryAccountHolderText;

  @NonNull
  public final TextView serviceAddressText;

  private ItemRenewalCompleteServiceInformationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountNumberText, @NonNull TextView billingAddressText,
      @NonNull TextView emailAddressText,
      @NonNull LayoutConfirmationNumberSaveButtonBinding header,
      @NonNull TextView primaryAccountHolderText, @NonNull TextView serviceAddressText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.billingAddressText = billingAddressText;
    this.emailAddressText = emailAddressText;
    this.header = header;
    this.primaryAccountHolderText = primaryAccountHolderText;
    this.serviceAddressText = serviceAddressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewalCompleteServiceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalCompleteServiceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while still letting parent supply layout params; attaching is then done by hand, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_renewal_complete_service_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalCompleteServiceInformationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.billingAddressText;
      TextView billingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressText == null) {
        break missingId;
      }

      id = R.id.emailAddressText;
      TextView emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its children matter here; the nested bind call below
      // checks them.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header missing its title or save button throws
      // from the nested bind with that child's id, even if later fields here are also missing.
      LayoutConfirmationNumberSaveButtonBinding headerBinding = LayoutConfirmationNumberSaveButtonBinding.bind(header);

      id = R.id.primaryAccountHolderText;
      TextView primaryAccountHolderText = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountHolderText == null) {
        break missingId;
      }

      id = R.id.serviceAddressText;
      TextView serviceAddressText = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, after all
      // lookups have succeeded.
      return new ItemRenewalCompleteServiceInformationBinding((FrameLayout) rootView,
          accountNumberText, billingAddressText, emailAddressText, headerBinding,
          primaryAccountHolderText, serviceAddressText);
    }
    // Reached only through a break, so id holds the first missing child; for example, a missing
    // emailAddressText puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
