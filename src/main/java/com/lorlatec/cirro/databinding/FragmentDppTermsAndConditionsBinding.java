/*
 * Binds the fragment_dpp_terms_and_conditions layout, rooted in a LinearLayout, to typed fields
 * for a CirroButton, two CheckBoxes, a TextView and the included header held as a
 * ToolbarFlowHeaderBinding. bind resolves the five ids in order, binds the header right after
 * finding it, and builds the instance through the private constructor only when all are present.
 * The inflate overloads just create the tree and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentDppTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirroButton enrollButton;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  /**
   * Both checkboxes are typed as CheckBox, so their checked state can be read from these fields
   * directly without a cast.
   */
  @NonNull
  public final CheckBox switchHoldCheckbox;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  private FragmentDppTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull CirroButton enrollButton, @NonNull ToolbarFlowHeaderBinding incHeaderView,
      @NonNull CheckBox switchHoldCheckbox, @NonNull TextView termsAndConditions,
      @NonNull CheckBox termsAndConditionsCheckbox) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.incHeaderView = incHeaderView;
    this.switchHoldCheckbox = switchHoldCheckbox;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind. parent only supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dpp_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.enrollButton;
      CirroButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      id = R.id.switchHoldCheckbox;
      // The declared type drives the generic cast in findChildViewById: a view with this id that
      // is not a CheckBox fails with ClassCastException here rather than the missing-view error.
      CheckBox switchHoldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (switchHoldCheckbox == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckbox;
      CheckBox termsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckbox == null) {
        break missingId;
      }

      return new FragmentDppTermsAndConditionsBinding((LinearLayout) rootView, enrollButton,
          binding_incHeaderView, switchHoldCheckbox, termsAndConditions, termsAndConditionsCheckbox);
    }
    // Example: if only termsAndConditionsCheckbox is absent, the four earlier lookups and the
    // header bind have already run when the block is left with its id, which becomes the resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
