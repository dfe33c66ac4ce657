/*
 * Binds the include_forgot_account_info_account_number_input layout, exposing two
 * ValidationTextInputLayout form fields inside a LinearLayout root. Inflate builds the tree and
 * passes it to bind, which finds both forms by id and rejects the view if either is absent. Both
 * fields are final, so a binding always refers to the forms present when it was made.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class IncludeForgotAccountInfoAccountNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidationTextInputLayout accountNumberForm;

  /**
   * Required just like the other form: bind throws if this id is not found, whatever the form's
   * role on screen.
   */
  @NonNull
  public final ValidationTextInputLayout optionalAccountNumberForm;

  private IncludeForgotAccountInfoAccountNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull ValidationTextInputLayout accountNumberForm,
      @NonNull ValidationTextInputLayout optionalAccountNumberForm) {
    this.rootView = rootView;
    this.accountNumberForm = accountNumberForm;
    this.optionalAccountNumberForm = optionalAccountNumberForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeForgotAccountInfoAccountNumberInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeForgotAccountInfoAccountNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params that suit the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.include_forgot_account_info_account_number_input, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeForgotAccountInfoAccountNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search is in field order: if accountNumberForm is missing, id is R.id.accountNumberForm
    // at the break and optionalAccountNumberForm is never sought.
    missingId: {
      id = R.id.accountNumberForm;
      ValidationTextInputLayout accountNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberForm == null) {
        break missingId;
      }

      id = R.id.optionalAccountNumberForm;
      ValidationTextInputLayout optionalAccountNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (optionalAccountNumberForm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both forms are found; any other root type
      // throws ClassCastException here.
      return new IncludeForgotAccountInfoAccountNumberInputBinding((LinearLayout) rootView,
          accountNumberForm, optionalAccountNumberForm);
    }
    // Reached only by a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
