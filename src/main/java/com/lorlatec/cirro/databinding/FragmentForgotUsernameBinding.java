/*
 * Wraps the forgot-username screen's inflated view tree and exposes its required children as
 * typed, non-null fields. Callers can inflate the layout through either inflate overload, and both
 * end in bind. Callers can also call bind on a root that was inflated elsewhere. bind looks up
 * each required view by id in a fixed order and binds the two included sub-layouts to their own
 * binding classes. It throws a NullPointerException naming the first id it cannot find, so every
 * instance it returns has all fields set.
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
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeForgotAccountInfoAccountNumberInputBinding accountNumberInput;

  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final LinearLayout forgotPasswordRoot;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final ValidationTextInputLayout zipCode;

  private FragmentForgotUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeForgotAccountInfoAccountNumberInputBinding accountNumberInput,
      @NonNull CirroButton continueButton, @NonNull LinearLayout forgotPasswordRoot,
      @NonNull ToolbarBackArrowBinding toolbarLayout, @NonNull ValidationTextInputLayout zipCode) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.continueButton = continueButton;
    this.forgotPasswordRoot = forgotPasswordRoot;
    this.toolbarLayout = toolbarLayout;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next lines, so inflation itself never attaches.
    View root = inflater.inflate(R.layout.fragment_forgot_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break carries that id
    // to the error path below. For example, if zipCode is absent, id holds R.id.zipCode and the
    // message names it, while every view checked earlier was found.
    missingId: {
      id = R.id.accountNumberInput;
      View accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding class, which looks up its
      // children in turn and can throw for a missing id of its own.
      IncludeForgotAccountInfoAccountNumberInputBinding binding_accountNumberInput = IncludeForgotAccountInfoAccountNumberInputBinding.bind(accountNumberInput);

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Needs no lookup, because this field is the root view itself cast to LinearLayout, the same
      // object getRoot() returns.
      LinearLayout forgotPasswordRoot = (LinearLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      id = R.id.zipCode;
      ValidationTextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new FragmentForgotUsernameBinding((LinearLayout) rootView,
          binding_accountNumberInput, continueButton, forgotPasswordRoot, binding_toolbarLayout,
          zipCode);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
