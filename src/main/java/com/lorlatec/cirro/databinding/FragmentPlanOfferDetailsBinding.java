/*
 * Gives typed references to every required view of the plan offer details layout: texts about
 * price and fees, the continue button, a card container and three included sections. The inflate
 * overloads build the tree from R.layout.fragment_plan_offer_details and pass the root to bind.
 * bind checks fifteen ids in a fixed order, wraps each included section in its own binding, and
 * builds the instance only after all of them are found. The first missing id ends the search with
 * an exception that names it, so a returned binding never holds a null field.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentPlanOfferDetailsBinding implements ViewBinding {
  /**
   * The layout's root is a LinearLayout; bind casts to this type, so a different root class fails
   * at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancellationFee;

  /**
   * The field has the custom CirroButton type. Because findChildViewById takes its return type
   * from the local it is assigned to, a view of another class under this id throws
   * ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TextView perkWhText;

  /**
   * Included sections are held as bindings, so their inner views are reached through
   * planDetailsCommonPart, planDetailsKwhSection and toolbarLayout rather than looked up again.
   */
  @NonNull
  public final PlanDetailsCommonPartBinding planDetailsCommonPart;

  @NonNull
  public final View planDetailsCommonPartTitleDivider;

  /**
   * The kWh section is typed as PlanDetailsCardBinding, so its children are accessed through that
   * class's fields.
   */
  @NonNull
  public final PlanDetailsCardBinding planDetailsKwhSection;

  /**
   * Typed as MaterialCardView, so card-specific calls are available without a cast.
   */
  @NonNull
  public final MaterialCardView planDetailsLayoutContainer;

  @NonNull
  public final TextView planDetailsTosInformation;

  @NonNull
  public final TextView planHelperText;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planOfferSecondaryName;

  @NonNull
  public final ConstraintLayout planPriceContainer;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  /**
   * Private: the only way to get an instance is through bind, which guarantees every argument is
   * non-null.
   */
  private FragmentPlanOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView cancellationFee,
      @NonNull CirroButton continueButton, @NonNull TextView perkWhText,
      @NonNull PlanDetailsCommonPartBinding planDetailsCommonPart,
      @NonNull View planDetailsCommonPartTitleDivider,
      @NonNull PlanDetailsCardBinding planDetailsKwhSection,
      @NonNull MaterialCardView planDetailsLayoutContainer,
      @NonNull TextView planDetailsTosInformation, @NonNull TextView planHelperText,
      @NonNull TextView planName, @NonNull TextView planOfferSecondaryName,
      @NonNull ConstraintLayout planPriceContainer, @NonNull TextView starText,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.cancellationFee = cancellationFee;
    this.continueButton = continueButton;
    this.perkWhText = perkWhText;
    this.planDetailsCommonPart = planDetailsCommonPart;
    this.planDetailsCommonPartTitleDivider = planDetailsCommonPartTitleDivider;
    this.planDetailsKwhSection = planDetailsKwhSection;
    this.planDetailsLayoutContainer = planDetailsLayoutContainer;
    this.planDetailsTosInformation = planDetailsTosInformation;
    this.planHelperText = planHelperText;
    this.planName = planName;
    this.planOfferSecondaryName = planOfferSecondaryName;
    this.planPriceContainer = planPriceContainer;
    this.starText = starText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes layout params, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_plan_offer_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanOfferDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Fifteen lookups run in the order below; each sets id first so that a break leaves id naming
    // the view that failed.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cancellationFee;
      TextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // The CirroButton cast happens on this assignment, so a plain Button placed under this id
      // fails here.
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.perkWhText;
      TextView perkWhText = ViewBindings.findChildViewById(rootView, id);
      if (perkWhText == null) {
        break missingId;
      }

      id = R.id.planDetailsCommonPart;
      View planDetailsCommonPart = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonPart == null) {
        break missingId;
      }
      // The included section's root view is handed to its own binding before the next lookup runs.
      PlanDetailsCommonPartBinding binding_planDetailsCommonPart = PlanDetailsCommonPartBinding.bind(planDetailsCommonPart);

      id = R.id.planDetailsCommonPartTitleDivider;
      View planDetailsCommonPartTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonPartTitleDivider == null) {
        break missingId;
      }

      id = R.id.planDetailsKwhSection;
      View planDetailsKwhSection = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsKwhSection == null) {
        break missingId;
      }
      PlanDetailsCardBinding binding_planDetailsKwhSection = PlanDetailsCardBinding.bind(planDetailsKwhSection);

      id = R.id.planDetailsLayoutContainer;
      MaterialCardView planDetailsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.planDetailsTosInformation;
      TextView planDetailsTosInformation = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTosInformation == null) {
        break missingId;
      }

      id = R.id.planHelperText;
      TextView planHelperText = ViewBindings.findChildViewById(rootView, id);
      if (planHelperText == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planOfferSecondaryName;
      TextView planOfferSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (planOfferSecondaryName == null) {
        break missingId;
      }

      id = R.id.planPriceContainer;
      ConstraintLayout planPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (planPriceContainer == null) {
        break missingId;
      }

      id = R.id.starText;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // All fifteen lookups have succeeded here; the LinearLayout cast is the last thing that can
      // fail.
      return new FragmentPlanOfferDetailsBinding((LinearLayout) rootView, amountText,
          cancellationFee, continueButton, perkWhText, binding_planDetailsCommonPart,
          planDetailsCommonPartTitleDivider, binding_planDetailsKwhSection,
          planDetailsLayoutContainer, planDetailsTosInformation, planHelperText, planName,
          planOfferSecondaryName, planPriceContainer, starText, binding_toolbarLayout);
    }
    // Only the first missing id is reported. For example, if both cancellationFee and starText are
    // absent, cancellationFee is checked earlier, so only its full resource name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
