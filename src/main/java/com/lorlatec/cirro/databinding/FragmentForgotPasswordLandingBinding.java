/*
 * Binds the views of the fragment_forgot_password_landing layout, whose root is a LinearLayout,
 * into one object of typed fields. inflate inflates the layout and hands the root to bind. bind
 * checks five ids in field order; the toolbar entry is wrapped in HeaderForgotPasswordBinding. If
 * an id is not found, bind throws with that view's resource name instead of returning a partly
 * filled binding.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentForgotPasswordLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose outer element is
   * another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space is kept like any other required view, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final CirroButton continueButton;

  /**
   * Typed as ValidationTextInputLayout, so the view with id email must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ValidationTextInputLayout email;

  @NonNull
  public final TextView emailDesc;

  /**
   * The toolbar is reached through its own binding, built in bind from the view whose id is
   * toolbarLayout.
   */
  @NonNull
  public final HeaderForgotPasswordBinding toolbarLayout;

  private FragmentForgotPasswordLandingBinding(@NonNull LinearLayout rootView,
      @NonNull Space centerSpace, @NonNull CirroButton continueButton,
      @NonNull ValidationTextInputLayout email, @NonNull TextView emailDesc,
      @NonNull HeaderForgotPasswordBinding toolbarLayout) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.continueButton = continueButton;
    this.email = email;
    this.emailDesc = emailDesc;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the addView below attaches
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordLandingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // A null lookup breaks to the exception below; with both email and emailDesc missing, email is
    // reported because it is checked first.
    missingId: {
      id = R.id.centerSpace;
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email;
      ValidationTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDesc;
      TextView emailDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called only after the toolbar view is confirmed non-null, and before the constructor, so
      // the field receives the binding instead of the raw view.
      HeaderForgotPasswordBinding binding_toolbarLayout = HeaderForgotPasswordBinding.bind(toolbarLayout);

      return new FragmentForgotPasswordLandingBinding((LinearLayout) rootView, centerSpace,
          continueButton, email, emailDesc, binding_toolbarLayout);
    }
    // Builds a message such as "Missing required view with ID: " followed by the
    // package:type/entry name ending in id/centerSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
