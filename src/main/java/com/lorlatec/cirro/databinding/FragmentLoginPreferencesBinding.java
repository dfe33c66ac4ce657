/*
 * Binds the login-preferences screen's layout, rooted in a ConstraintLayout, to typed fields for
 * two switches, their title and description text views, a constraint Group and an included
 * toolbar. The inflate overloads inflate the layout and delegate to bind. bind looks up each view
 * by id in field order and wraps the included toolbar in its own binding. It throws a
 * NullPointerException naming the first missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentLoginPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility to the views it references. Which views those are
   * is set in the layout, not in this class.
   */
  @NonNull
  public final Group biometricsGroup;

  @NonNull
  public final SwitchCompat biometricsSwitch;

  @NonNull
  public final TextView biometricsText;

  @NonNull
  public final TextView biometricsTitle;

  @NonNull
  public final SwitchCompat rememberUsernameSwitch;

  /**
   * Holds a binding for the included toolbar layout rather than a view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView usernameTitle;

  /**
   * Only bind constructs instances, after all eight lookups have succeeded.
   */
  private FragmentLoginPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group biometricsGroup, @NonNull SwitchCompat biometricsSwitch,
      @NonNull TextView biometricsText, @NonNull TextView biometricsTitle,
      @NonNull SwitchCompat rememberUsernameSwitch,
      @NonNull ToolbarCloseButtonBinding toolbarLayout, @NonNull TextView usernameText,
      @NonNull TextView usernameTitle) {
    this.rootView = rootView;
    this.biometricsGroup = biometricsGroup;
    this.biometricsSwitch = biometricsSwitch;
    this.biometricsText = biometricsText;
    this.biometricsTitle = biometricsTitle;
    this.rememberUsernameSwitch = rememberUsernameSwitch;
    this.toolbarLayout = toolbarLayout;
    this.usernameText = usernameText;
    this.usernameTitle = usernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done below if requested.
    View root = inflater.inflate(R.layout.fragment_login_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPreferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Every lookup records its id first, so a break carries the failing id out. If only
    // usernameTitle is missing, the seven earlier lookups succeed and the message names
    // usernameTitle.
    missingId: {
      id = R.id.biometricsGroup;
      Group biometricsGroup = ViewBindings.findChildViewById(rootView, id);
      if (biometricsGroup == null) {
        break missingId;
      }

      id = R.id.biometricsSwitch;
      SwitchCompat biometricsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricsSwitch == null) {
        break missingId;
      }

      id = R.id.biometricsText;
      TextView biometricsText = ViewBindings.findChildViewById(rootView, id);
      if (biometricsText == null) {
        break missingId;
      }

      id = R.id.biometricsTitle;
      TextView biometricsTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricsTitle == null) {
        break missingId;
      }

      id = R.id.rememberUsernameSwitch;
      SwitchCompat rememberUsernameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberUsernameSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's root is bound by its own class, which does its own id lookups and
      // may throw for a view missing inside the toolbar.
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.usernameTitle;
      TextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child has been found.
      return new FragmentLoginPreferencesBinding((ConstraintLayout) rootView, biometricsGroup,
          biometricsSwitch, biometricsText, biometricsTitle, rememberUsernameSwitch,
          binding_toolbarLayout, usernameText, usernameTitle);
    }
    // Reached only via a break. The id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
