/*
 * Binds the views of the fragment_edit_username layout to typed fields: a ConstraintLayout root,
 * two TextViews, a LinearLayout, a Button, a ValidationTextInputLayout and the toolbar's nested
 * binding. bind resolves six descendants by id before calling the private constructor. inflate
 * funnels through bind, so every path to an instance checks all six.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentEditUsernameBinding implements ViewBinding {
  /**
   * Not looked up: bind casts whatever view it receives, so this is exactly the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelNewUsername;

  @NonNull
  public final Button saveChangesButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleSubtitleContainer;

  @NonNull
  public final ToolbarBackArrowBinding toolbar;

  @NonNull
  public final ValidationTextInputLayout usernameInput;

  private FragmentEditUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelNewUsername, @NonNull Button saveChangesButton,
      @NonNull TextView subtitle, @NonNull LinearLayout titleSubtitleContainer,
      @NonNull ToolbarBackArrowBinding toolbar,
      @NonNull ValidationTextInputLayout usernameInput) {
    this.rootView = rootView;
    this.labelNewUsername = labelNewUsername;
    this.saveChangesButton = saveChangesButton;
    this.subtitle = subtitle;
    this.titleSubtitleContainer = titleSubtitleContainer;
    this.toolbar = toolbar;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUsernameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run from labelNewUsername through usernameInput in alphabetical order, so if
    // subtitle and usernameInput were both absent, the message would name subtitle.
    missingId: {
      id = R.id.labelNewUsername;
      TextView labelNewUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelNewUsername == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleSubtitleContainer;
      LinearLayout titleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped by ToolbarBackArrowBinding.bind; the field keeps the
      // wrapper.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbar = ToolbarBackArrowBinding.bind(toolbar);

      id = R.id.usernameInput;
      ValidationTextInputLayout usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is only detected after all six lookups have
      // passed.
      return new FragmentEditUsernameBinding((ConstraintLayout) rootView, labelNewUsername,
          saveChangesButton, subtitle, titleSubtitleContainer, binding_toolbar, usernameInput);
    }
    // Converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
