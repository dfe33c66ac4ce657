/*
 * Binds the views of the fragment_edit_password layout to typed fields. inflate creates the tree
 * and passes the root to bind. bind resolves eleven required descendants by id, wraps only the
 * toolbar in a nested binding, and throws if any view is absent. The constructor is private, so an
 * instance exists only after every lookup in bind has succeeded and each field is non-null.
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
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * rootView is the layout's outer ConstraintLayout. The constraintLayout field below is a
   * separate descendant found by id, never this root, because the lookup does not match the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentPassword;

  @NonNull
  public final ConstraintLayout currentPasswordLayout;

  @NonNull
  public final TextView newPassword;

  @NonNull
  public final TextView registrationHelp;

  @NonNull
  public final CirroButton saveChangesButton;

  @NonNull
  public final TextView temporaryPasswordText;

  /**
   * Held as the included toolbar's binding, so the views inside it are reached through this object
   * rather than through a View field.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final ValidationTextInputLayout userConfirmNewPassword;

  @NonNull
  public final ValidationTextInputLayout userCurrentPassword;

  @NonNull
  public final ValidationTextInputLayout userNewPassword;

  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView currentPassword,
      @NonNull ConstraintLayout currentPasswordLayout, @NonNull TextView newPassword,
      @NonNull TextView registrationHelp, @NonNull CirroButton saveChangesButton,
      @NonNull TextView temporaryPasswordText, @NonNull ToolbarBackArrowBinding toolbarLayout,
      @NonNull ValidationTextInputLayout userConfirmNewPassword,
      @NonNull ValidationTextInputLayout userCurrentPassword,
      @NonNull ValidationTextInputLayout userNewPassword) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.currentPassword = currentPassword;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPassword = newPassword;
    this.registrationHelp = registrationHelp;
    this.saveChangesButton = saveChangesButton;
    this.temporaryPasswordText = temporaryPasswordText;
    this.toolbarLayout = toolbarLayout;
    this.userConfirmNewPassword = userConfirmNewPassword;
    this.userCurrentPassword = userCurrentPassword;
    this.userNewPassword = userNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent. The addView below
    // attaches it only when asked, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks follow alphabetical id order, so when several views are missing, the exception
    // names the earliest one, for example constraintLayout before userNewPassword.
    missingId: {
      id = R.id.constraintLayout;
      // Each lookup returns null when no descendant carries the id. A view of another class with
      // that id fails the assignment with ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextView currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      ConstraintLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextView newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.registrationHelp;
      TextView registrationHelp = ViewBindings.findChildViewById(rootView, id);
      if (registrationHelp == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      CirroButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.temporaryPasswordText;
      TextView temporaryPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPasswordText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View and passed to ToolbarBackArrowBinding.bind; only the resulting
      // binding reaches the constructor.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      id = R.id.userConfirmNewPassword;
      ValidationTextInputLayout userConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (userConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.userCurrentPassword;
      ValidationTextInputLayout userCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (userCurrentPassword == null) {
        break missingId;
      }

      id = R.id.userNewPassword;
      ValidationTextInputLayout userNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (userNewPassword == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out. The root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, constraintLayout,
          currentPassword, currentPasswordLayout, newPassword, registrationHelp, saveChangesButton,
          temporaryPasswordText, binding_toolbarLayout, userConfirmNewPassword, userCurrentPassword,
          userNewPassword);
    }
    // id still holds the value assigned just before the failing check, so the message names
    // exactly that view. getResourceName throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
