/*
 * Binds the views of the fragment_forgot_password_with_account layout, whose root is a
 * LinearLayout, into typed fields. inflate inflates the layout and passes the root to bind. bind
 * checks five ids in field order; two of them, the account-number input and the toolbar, are
 * wrapped in their own binding classes. The first id not found stops bind with an exception naming
 * it, so an instance exists only with every field set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentForgotPasswordWithAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind needs the layout's outer element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included account-number input is reached through
   * IncludeForgotAccountInfoAccountNumberInputBinding, built from the view whose id is
   * accountNumberInput.
   */
  @NonNull
  public final IncludeForgotAccountInfoAccountNumberInputBinding accountNumberInput;

  @NonNull
  public final CirroButton continueButton;

  /**
   * Uses ToolbarBackArrowBinding, the same toolbar binding class as the username variant below,
   * under the same id name, toolbarLayout.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final TextView useUsernameInsteadTextView;

  /**
   * Must be a ValidationTextInputLayout or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ValidationTextInputLayout zipCode;

  private FragmentForgotPasswordWithAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeForgotAccountInfoAccountNumberInputBinding accountNumberInput,
      @NonNull CirroButton continueButton, @NonNull ToolbarBackArrowBinding toolbarLayout,
      @NonNull TextView useUsernameInsteadTextView, @NonNull ValidationTextInputLayout zipCode) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.continueButton = continueButton;
    this.toolbarLayout = toolbarLayout;
    this.useUsernameInsteadTextView = useUsernameInsteadTextView;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWithAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWithAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent, if given, only supplies layout params, and
    // attaching through addView below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_with_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordWithAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name whichever view was not found.
    int id;
    // Breaking out of this labeled block skips the return; with the account input present but
    // continueButton and zipCode missing, continueButton is reported since it is checked first.
    missingId: {
      id = R.id.accountNumberInput;
      View accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }
      // Bound as soon as the account input is found, before any other id is checked, so anything
      // this nested bind throws comes ahead of later missing-view errors.
      IncludeForgotAccountInfoAccountNumberInputBinding binding_accountNumberInput = IncludeForgotAccountInfoAccountNumberInputBinding.bind(accountNumberInput);

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the binding is kept; the raw toolbar view stays reachable through that binding, not
      // through this class.
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      id = R.id.useUsernameInsteadTextView;
      TextView useUsernameInsteadTextView = ViewBindings.findChildViewById(rootView, id);
      if (useUsernameInsteadTextView == null) {
        break missingId;
      }

      id = R.id.zipCode;
      ValidationTextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the two nested bindings are passed in place of
      // their root views.
      return new FragmentForgotPasswordWithAccountBinding((LinearLayout) rootView,
          binding_accountNumberInput, continueButton, binding_toolbarLayout,
          useUsernameInsteadTextView, zipCode);
    }
    // A missing zip code field yields "Missing required view with ID: " followed by the
    // package:type/entry name ending in id/zipCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
