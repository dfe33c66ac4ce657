/*
 * Binds R.layout.fragment_payment_extension_confirmation: a view-account button, a divider, four
 * text fields and two included layouts wrapped as AccountInfoViewBinding and
 * ToolbarFlowHeaderBinding. inflate creates the tree and forwards its root to bind. bind finds
 * each id below that root and wraps the included roots. It constructs the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing id.
 * Several ids match those on the extension screen, but each lookup searches only below the root it
 * is given, so the two layouts do not clash.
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

public final class FragmentPaymentExtensionConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id btn_view_account.
   */
  @NonNull
  public final CirroButton btnViewAccount;

  /**
   * Plain View, so bind does not care which widget type draws the divider.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * Nested binding for the included account info layout; reach its inner views through it.
   */
  @NonNull
  public final AccountInfoViewBinding incAccountInfoView;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvConfirmationEmail;

  @NonNull
  public final TextView tvExtendedDueDate;

  @NonNull
  public final TextView tvSubmissionDate;

  /**
   * Private; only bind creates instances, after confirming that all eight children exist.
   */
  private FragmentPaymentExtensionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton btnViewAccount, @NonNull View dividerBottom,
      @NonNull AccountInfoViewBinding incAccountInfoView,
      @NonNull ToolbarFlowHeaderBinding incHeaderView, @NonNull TextView tvAmountDue,
      @NonNull TextView tvConfirmationEmail, @NonNull TextView tvExtendedDueDate,
      @NonNull TextView tvSubmissionDate) {
    this.rootView = rootView;
    this.btnViewAccount = btnViewAccount;
    this.dividerBottom = dividerBottom;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.tvAmountDue = tvAmountDue;
    this.tvConfirmationEmail = tvConfirmationEmail;
    this.tvExtendedDueDate = tvExtendedDueDate;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which keeps bind working
    // on the right view.
    View root = inflater.inflate(R.layout.fragment_payment_extension_confirmation, parent, false);
    // addView is called on parent without a null check, so it must be supplied when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Eight lookups in field order. A missing tvConfirmationEmail is reported even if
    // tvSubmissionDate is also absent.
    missingId: {
      id = R.id.btn_view_account;
      CirroButton btnViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAccount == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      View incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind never receives null.
      AccountInfoViewBinding binding_incAccountInfoView = AccountInfoViewBinding.bind(incAccountInfoView);

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // The header include is wrapped the same way before the text fields are checked.
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      id = R.id.tvAmountDue;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tvConfirmationEmail;
      TextView tvConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.tvExtendedDueDate;
      TextView tvExtendedDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedDueDate == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // The cast and construction happen only after every lookup and nested bind has completed.
      return new FragmentPaymentExtensionConfirmationBinding((ConstraintLayout) rootView,
          btnViewAccount, dividerBottom, binding_incAccountInfoView, binding_incHeaderView,
          tvAmountDue, tvConfirmationEmail, tvExtendedDueDate, tvSubmissionDate);
    }
    // Converts the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
