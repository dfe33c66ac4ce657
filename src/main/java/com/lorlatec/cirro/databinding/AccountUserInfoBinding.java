/*
 * Finds the five text views of the account user info layout once and keeps them as final fields,
 * so callers never search the tree again. Both inflate overloads end in bind. bind looks up each
 * required id in turn and throws, naming the first one that is absent. The private constructor is
 * reached only once every view is found, so no field is ever null.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * Holds the views of account_user_info, the account holder's details shown on the account screen.
 */
public final class AccountUserInfoBinding implements ViewBinding {
  /**
   * Top of the inflated layout, handed out by getRoot. The fields below all sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a view of another class under this id makes bind throw
   * ClassCastException instead of binding.
   */
  @NonNull
  public final TextView editAccount;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView userBillingAddress;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userPhoneNumber;

  /**
   * Private, so an instance exists only after bind has found every argument.
   */
  private AccountUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editAccount,
      @NonNull TextView nameView, @NonNull TextView userBillingAddress, @NonNull TextView userEmail,
      @NonNull TextView userPhoneNumber) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.nameView = nameView;
    this.userBillingAddress = userBillingAddress;
    this.userEmail = userEmail;
    this.userPhoneNumber = userPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from its XML layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.account_user_info, parent, false);
    // parent was still passed above, so the root's layout params come from the XML even when it is
    // not attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUserInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Ids are checked in field order, so the error names the earliest missing view.
      id = R.id.editAccount;
      // The lookup searches below the root, never the root itself. Its generic result is cast to
      // TextView on assignment.
      TextView editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.userBillingAddress;
      TextView userBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (userBillingAddress == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userPhoneNumber;
      TextView userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AccountUserInfoBinding((ConstraintLayout) rootView, editAccount, nameView,
          userBillingAddress, userEmail, userPhoneNumber);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, which locates the broken layout. It
    // throws Resources.NotFoundException itself if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
