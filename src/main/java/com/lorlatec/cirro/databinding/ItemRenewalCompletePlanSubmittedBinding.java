/*
 * Gives typed access to the item_renewal_complete_plan_submitted layout, a FrameLayout with
 * account number, confirmation number, renewal copy and submission-date texts. It also holds an
 * included header as a nested LayoutConfirmationNumberSaveButtonBinding. bind resolves the texts
 * by id and wraps the header view through the nested class's bind, building an instance only when
 * every step succeeds. The inflate overloads create the tree and end in bind.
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

public final class ItemRenewalCompletePlanSubmittedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView confirmationNumber;

  /**
   * Same nested binding type the plan information card uses for its header, so code written
   * against this type works with the header of either layout.
   */
  @NonNull
  public final LayoutConfirmationNumberSaveButtonBinding header;

  @NonNull
  public final TextView planRenewalCopy;

  @NonNull
  public final TextView requestSubmittedOnText;

  private ItemRenewalCompletePlanSubmittedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountNumberText, @NonNull TextView confirmationNumber,
      @NonNull LayoutConfirmationNumberSaveButtonBinding header, @NonNull TextView planRenewalCopy,
      @NonNull TextView requestSubmittedOnText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.confirmationNumber = confirmationNumber;
    this.header = header;
    this.planRenewalCopy = planRenewalCopy;
    this.requestSubmittedOnText = requestSubmittedOnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewalCompletePlanSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalCompletePlanSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_renewal_complete_plan_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalCompletePlanSubmittedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups go accountNumberText, confirmationNumber, header, planRenewalCopy,
    // requestSubmittedOnText. With confirmationNumber missing, only accountNumberText is found
    // before id is left at R.id.confirmationNumber and the block is exited.
    missingId: {
      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.confirmationNumber;
      TextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the last two lookups, so any exception from the nested bind
      // surfaces ahead of a missing planRenewalCopy or requestSubmittedOnText.
      LayoutConfirmationNumberSaveButtonBinding binding_header = LayoutConfirmationNumberSaveButtonBinding.bind(header);

      id = R.id.planRenewalCopy;
      TextView planRenewalCopy = ViewBindings.findChildViewById(rootView, id);
      if (planRenewalCopy == null) {
        break missingId;
      }

      id = R.id.requestSubmittedOnText;
      TextView requestSubmittedOnText = ViewBindings.findChildViewById(rootView, id);
      if (requestSubmittedOnText == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root makes the cast throw ClassCastException instead
      // of the missing-view error.
      return new ItemRenewalCompletePlanSubmittedBinding((FrameLayout) rootView, accountNumberText,
          confirmationNumber, binding_header, planRenewalCopy, requestSubmittedOnText);
    }
    // Only a break from the block gets here, so id holds the lookup that failed and the message
    // names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
