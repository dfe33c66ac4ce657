/*
 * Binds the include_forgot_account_info_help layout, whose ConstraintLayout root is exposed both
 * through getRoot and as the forgotAccountInfoHelpSection field, alongside an image and four text
 * views. Inflate builds the tree and passes it to bind. bind looks up the five children in order,
 * takes the section view from the root between the first and second lookups, and throws on the
 * first missing id. A returned binding therefore always has all six fields filled.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class IncludeForgotAccountInfoHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountNumberBracket;

  /**
   * The same object as rootView, supplied by the root rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout forgotAccountInfoHelpSection;

  @NonNull
  public final TextView registrationFormHelp;

  @NonNull
  public final TextView registrationFormHelpAccountNumber;

  @NonNull
  public final TextView registrationFormHelpAccountNumberAfterDash;

  @NonNull
  public final TextView registrationFormHelpSubTitle;

  private IncludeForgotAccountInfoHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountNumberBracket,
      @NonNull ConstraintLayout forgotAccountInfoHelpSection,
      @NonNull TextView registrationFormHelp, @NonNull TextView registrationFormHelpAccountNumber,
      @NonNull TextView registrationFormHelpAccountNumberAfterDash,
      @NonNull TextView registrationFormHelpSubTitle) {
    this.rootView = rootView;
    this.accountNumberBracket = accountNumberBracket;
    this.forgotAccountInfoHelpSection = forgotAccountInfoHelpSection;
    this.registrationFormHelp = registrationFormHelp;
    this.registrationFormHelpAccountNumber = registrationFormHelpAccountNumber;
    this.registrationFormHelpAccountNumberAfterDash = registrationFormHelpAccountNumberAfterDash;
    this.registrationFormHelpSubTitle = registrationFormHelpSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeForgotAccountInfoHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeForgotAccountInfoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.include_forgot_account_info_help, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeForgotAccountInfoHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if registrationFormHelpAccountNumber is absent, the bracket and
    // registrationFormHelp lookups succeed, id is left at R.id.registrationFormHelpAccountNumber,
    // and the exception names it.
    missingId: {
      id = R.id.accountNumberBracket;
      ImageView accountNumberBracket = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberBracket == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any of the four text views is checked.
      ConstraintLayout forgotAccountInfoHelpSection = (ConstraintLayout) rootView;

      id = R.id.registrationFormHelp;
      TextView registrationFormHelp = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormHelp == null) {
        break missingId;
      }

      id = R.id.registrationFormHelpAccountNumber;
      TextView registrationFormHelpAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormHelpAccountNumber == null) {
        break missingId;
      }

      id = R.id.registrationFormHelpAccountNumberAfterDash;
      TextView registrationFormHelpAccountNumberAfterDash = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormHelpAccountNumberAfterDash == null) {
        break missingId;
      }

      id = R.id.registrationFormHelpSubTitle;
      TextView registrationFormHelpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormHelpSubTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it already passed the same cast above,
      // so this one cannot fail.
      return new IncludeForgotAccountInfoHelpBinding((ConstraintLayout) rootView,
          accountNumberBracket, forgotAccountInfoHelpSection, registrationFormHelp,
          registrationFormHelpAccountNumber, registrationFormHelpAccountNumberAfterDash,
          registrationFormHelpSubTitle);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
