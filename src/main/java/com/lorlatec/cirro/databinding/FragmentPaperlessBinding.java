/*
 * Gives typed access to the views of R.layout.fragment_paperless, so callers do not need repeated
 * findViewById calls. A caller either uses inflate, which builds the tree and passes its root to
 * bind, or passes an existing root to bind directly. bind looks up each required child by id in a
 * fixed order and wraps the included toolbar in a ToolbarBackArrowBinding. It passes the results
 * to the private constructor, and a missing child ends in a NullPointerException that names its
 * resource. Every field is final and set once, so an instance keeps the views found when bind ran.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.GMENewCancelButton;

public final class FragmentPaperlessBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout before storing it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEmailText;

  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final CheckBox agreeEnrollTermsCheckBox;

  @NonNull
  public final TextView agreeTermsText;

  @NonNull
  public final CirroButton continueWithEnrollInTreeFree;

  @NonNull
  public final TextView enrollBenefitsText;

  @NonNull
  public final TextView notEnrolledText;

  @NonNull
  public final GMENewCancelButton switchToPaperBill;

  /**
   * Holds a nested binding rather than a view, built from the view found under R.id.toolbarLayout.
   * The toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final TextView userAccountEmail;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentPaperlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEmailText, @NonNull LinearLayout accountInfoLayout,
      @NonNull TextView actionView, @NonNull CheckBox agreeEnrollTermsCheckBox,
      @NonNull TextView agreeTermsText, @NonNull CirroButton continueWithEnrollInTreeFree,
      @NonNull TextView enrollBenefitsText, @NonNull TextView notEnrolledText,
      @NonNull GMENewCancelButton switchToPaperBill, @NonNull ToolbarBackArrowBinding toolbarLayout,
      @NonNull TextView userAccountEmail) {
    this.rootView = rootView;
    this.accountEmailText = accountEmailText;
    this.accountInfoLayout = accountInfoLayout;
    this.actionView = actionView;
    this.agreeEnrollTermsCheckBox = agreeEnrollTermsCheckBox;
    this.agreeTermsText = agreeTermsText;
    this.continueWithEnrollInTreeFree = continueWithEnrollInTreeFree;
    this.enrollBenefitsText = enrollBenefitsText;
    this.notEnrolledText = notEnrolledText;
    this.switchToPaperBill = switchToPaperBill;
    this.toolbarLayout = toolbarLayout;
    this.userAccountEmail = userAccountEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentPaperlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. Attaching
    // is then done by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_paperless, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperlessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Lookups run in field order and stop at the first null. If both actionView and
    // userAccountEmail are absent, the message names actionView only.
    missingId: {
      id = R.id.accountEmailText;
      TextView accountEmailText = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailText == null) {
        break missingId;
      }

      id = R.id.accountInfoLayout;
      LinearLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.agreeEnrollTermsCheckBox;
      CheckBox agreeEnrollTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeEnrollTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeTermsText;
      TextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.continueWithEnrollInTreeFree;
      CirroButton continueWithEnrollInTreeFree = ViewBindings.findChildViewById(rootView, id);
      if (continueWithEnrollInTreeFree == null) {
        break missingId;
      }

      id = R.id.enrollBenefitsText;
      TextView enrollBenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (enrollBenefitsText == null) {
        break missingId;
      }

      id = R.id.notEnrolledText;
      TextView notEnrolledText = ViewBindings.findChildViewById(rootView, id);
      if (notEnrolledText == null) {
        break missingId;
      }

      id = R.id.switchToPaperBill;
      GMENewCancelButton switchToPaperBill = ViewBindings.findChildViewById(rootView, id);
      if (switchToPaperBill == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Delegates to the included layout's binding. Any failure inside that call happens before
      // userAccountEmail is looked up.
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      id = R.id.userAccountEmail;
      TextView userAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (userAccountEmail == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new FragmentPaperlessBinding((ConstraintLayout) rootView, accountEmailText,
          accountInfoLayout, actionView, agreeEnrollTermsCheckBox, agreeTermsText,
          continueWithEnrollInTreeFree, enrollBenefitsText, notEnrolledText, switchToPaperBill,
          binding_toolbarLayout, userAccountEmail);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "Missing required view with ID: com.lorlatec.cirro:id/actionView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding @NonNull for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
