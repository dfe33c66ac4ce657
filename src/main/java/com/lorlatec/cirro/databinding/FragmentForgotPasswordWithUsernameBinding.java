/*
 * Binds the views of the fragment_forgot_password_with_username layout, whose root is a
 * LinearLayout, into typed fields. inflate inflates the layout and hands its root to bind. bind
 * checks five ids in field order, wrapping the toolbar in ToolbarBackArrowBinding. It throws at
 * the first missing id and otherwise builds the instance through the private constructor.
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

public final class FragmentForgotPasswordWithUsernameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirroButton continueButton;

  /**
   * Same binding class and id name as the account-number variant's toolbar, built in bind from the
   * view whose id is toolbarLayout.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final TextView useAccountNumberInsteadTextView;

  /**
   * Both this and zipCode must be ValidationTextInputLayout or a subclass, or their assignments in
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ValidationTextInputLayout username;

  @NonNull
  public final ValidationTextInputLayout zipCode;

  private FragmentForgotPasswordWithUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull CirroButton continueButton, @NonNull ToolbarBackArrowBinding toolbarLayout,
      @NonNull TextView useAccountNumberInsteadTextView,
      @NonNull ValidationTextInputLayout username, @NonNull ValidationTextInputLayout zipCode) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.toolbarLayout = toolbarLayout;
    this.useAccountNumberInsteadTextView = useAccountNumberInsteadTextView;
    this.username = username;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWithUsernameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWithUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_with_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordWithUsernameBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so a break leaves it naming the missing view.
    int id;
    // Each null lookup breaks to the exception; with both username and zipCode missing, username
    // is reported because it is checked first.
    missingId: {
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
      // Bound right after its null check and before the remaining ids, so anything it throws comes
      // ahead of a later missing-view error.
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      id = R.id.useAccountNumberInsteadTextView;
      TextView useAccountNumberInsteadTextView = ViewBindings.findChildViewById(rootView, id);
      if (useAccountNumberInsteadTextView == null) {
        break missingId;
      }

      id = R.id.username;
      ValidationTextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.zipCode;
      ValidationTextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the toolbar field gets the nested binding
      // rather than the raw view.
      return new FragmentForgotPasswordWithUsernameBinding((LinearLayout) rootView, continueButton,
          binding_toolbarLayout, useAccountNumberInsteadTextView, username, zipCode);
    }
    // A missing username field gives "Missing required view with ID: " followed by the
    // package:type/entry name ending in id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
