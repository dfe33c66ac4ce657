/*
 * Binds the login screen's inflated layout, rooted in a ConstraintLayout, to typed fields for its
 * input layouts, checkboxes, buttons, text views and containers. Both inflate overloads inflate
 * the same layout resource and pass the root to bind, which can also be called directly on a view
 * inflated elsewhere. bind resolves each child by id in the same order as the fields are declared.
 * It throws a NullPointerException naming the first id it cannot find, so any instance it returns
 * has all thirteen child fields filled.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox biometricsToggleCheckbox;

  @NonNull
  public final TextView buttonSeparator;

  @NonNull
  public final ImageView cirroLogo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final CirroButton loginButton;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ValidationTextInputLayout passwordForm;

  @NonNull
  public final CirroButton registerButton;

  @NonNull
  public final CheckBox rememberUserToggleCheckbox;

  /**
   * A FragmentContainerView only reserves a slot for a fragment, so the binding holds the
   * container and not whatever fragment is placed in it.
   */
  @NonNull
  public final FragmentContainerView termsAndConditions;

  @NonNull
  public final FrameLayout termsOfUseLayout;

  @NonNull
  public final ValidationTextInputLayout usernameForm;

  /**
   * Called only from bind once every lookup has returned a view, so no argument is null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox biometricsToggleCheckbox, @NonNull TextView buttonSeparator,
      @NonNull ImageView cirroLogo, @NonNull LinearLayout footerLayout,
      @NonNull TextView forgotPasswordButton, @NonNull CirroButton loginButton,
      @NonNull LinearLayout loginForm, @NonNull ValidationTextInputLayout passwordForm,
      @NonNull CirroButton registerButton, @NonNull CheckBox rememberUserToggleCheckbox,
      @NonNull FragmentContainerView termsAndConditions, @NonNull FrameLayout termsOfUseLayout,
      @NonNull ValidationTextInputLayout usernameForm) {
    this.rootView = rootView;
    this.biometricsToggleCheckbox = biometricsToggleCheckbox;
    this.buttonSeparator = buttonSeparator;
    this.cirroLogo = cirroLogo;
    this.footerLayout = footerLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginForm = loginForm;
    this.passwordForm = passwordForm;
    this.registerButton = registerButton;
    this.rememberUserToggleCheckbox = rememberUserToggleCheckbox;
    this.termsAndConditions = termsAndConditions;
    this.termsOfUseLayout = termsOfUseLayout;
    this.usernameForm = usernameForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. For
    // example, if loginButton is missing, the five earlier lookups have passed, id equals
    // R.id.loginButton, and the remaining lookups are skipped.
    missingId: {
      id = R.id.biometricsToggleCheckbox;
      // findChildViewById searches beneath rootView, and its result is assigned straight to the
      // declared type. A view with this id but a different class fails with a ClassCastException
      // rather than the missing-view error.
      CheckBox biometricsToggleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (biometricsToggleCheckbox == null) {
        break missingId;
      }

      id = R.id.buttonSeparator;
      TextView buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.cirroLogo;
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      CirroButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginForm;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.passwordForm;
      ValidationTextInputLayout passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = R.id.registerButton;
      CirroButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.rememberUserToggleCheckbox;
      CheckBox rememberUserToggleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberUserToggleCheckbox == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      FragmentContainerView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsOfUseLayout;
      FrameLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLayout == null) {
        break missingId;
      }

      id = R.id.usernameForm;
      ValidationTextInputLayout usernameForm = ViewBindings.findChildViewById(rootView, id);
      if (usernameForm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all child lookups have run.
      return new FragmentLoginBinding((ConstraintLayout) rootView, biometricsToggleCheckbox,
          buttonSeparator, cirroLogo, footerLayout, forgotPasswordButton, loginButton, loginForm,
          passwordForm, registerButton, rememberUserToggleCheckbox, termsAndConditions,
          termsOfUseLayout, usernameForm);
    }
    // Only reachable by a break above. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
