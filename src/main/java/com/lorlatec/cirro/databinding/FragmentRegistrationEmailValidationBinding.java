/*
 * Binds the fragment_registration_email_validation layout, whose root is a ScrollView, to fifteen
 * typed view fields. Both inflate methods inflate the layout detached and then call bind, which
 * can also be used on an already inflated view. bind looks up every child by id in a fixed order
 * and builds the binding only if all fifteen are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. All fields are final
 * and assigned once in the private constructor.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

public final class FragmentRegistrationEmailValidationBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to that type before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmEmailDesc;

  @NonNull
  public final ValidationTextInputLayout confirmEmailForm;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final ValidationTextInputLayout emailForm;

  /**
   * Filled from R.id.email_info, the only field here whose layout id is not spelled like the field
   * name. Renaming that id in the layout must be matched in bind.
   */
  @NonNull
  public final TextView emailInfo;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final ImageButton nextArrow;

  @NonNull
  public final CirroButton nextButton;

  @NonNull
  public final ImageButton prevArrow;

  @NonNull
  public final Space spaceAccountNumber;

  @NonNull
  public final Space spreadView;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final Space topSpace;

  /**
   * Sixteen arguments, several of the same type (five TextViews, four Spaces, three ImageButtons,
   * two ValidationTextInputLayouts). The call in bind must keep this order, because swapped
   * same-typed arguments would compile but bind the wrong views.
   */
  private FragmentRegistrationEmailValidationBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmEmailDesc, @NonNull ValidationTextInputLayout confirmEmailForm,
      @NonNull TextView emailDesc, @NonNull ValidationTextInputLayout emailForm,
      @NonNull TextView emailInfo, @NonNull ImageButton exitButton, @NonNull Space headerSpace,
      @NonNull ImageButton nextArrow, @NonNull CirroButton nextButton,
      @NonNull ImageButton prevArrow, @NonNull Space spaceAccountNumber, @NonNull Space spreadView,
      @NonNull TextView stepNumber, @NonNull TextView stepTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.confirmEmailDesc = confirmEmailDesc;
    this.confirmEmailForm = confirmEmailForm;
    this.emailDesc = emailDesc;
    this.emailForm = emailForm;
    this.emailInfo = emailInfo;
    this.exitButton = exitButton;
    this.headerSpace = headerSpace;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.prevArrow = prevArrow;
    this.spaceAccountNumber = spaceAccountNumber;
    this.spreadView = spreadView;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEmailValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEmailValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout parameters. When attachToParent
    // is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEmailValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.confirmEmailDesc;
      TextView confirmEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailDesc == null) {
        break missingId;
      }

      id = R.id.confirmEmailForm;
      ValidationTextInputLayout confirmEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailForm == null) {
        break missingId;
      }

      id = R.id.emailDesc;
      TextView emailDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.emailForm;
      ValidationTextInputLayout emailForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForm == null) {
        break missingId;
      }

      // If this lookup fails, the exception text ends with the resource name of email_info, not
      // emailInfo, since getResourceName reports the layout's id as declared.
      id = R.id.email_info;
      TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageButton nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CirroButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevArrow;
      ImageButton prevArrow = ViewBindings.findChildViewById(rootView, id);
      if (prevArrow == null) {
        break missingId;
      }

      id = R.id.spaceAccountNumber;
      Space spaceAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (spaceAccountNumber == null) {
        break missingId;
      }

      id = R.id.spreadView;
      Space spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; a root of any type other than
      // ScrollView makes the cast throw ClassCastException.
      return new FragmentRegistrationEmailValidationBinding((ScrollView) rootView,
          confirmEmailDesc, confirmEmailForm, emailDesc, emailForm, emailInfo, exitButton,
          headerSpace, nextArrow, nextButton, prevArrow, spaceAccountNumber, spreadView, stepNumber,
          stepTitle, topSpace);
    }
    // Only the first failure is reported. For example, with both emailForm and stepTitle absent,
    // the checks stop at emailForm, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
