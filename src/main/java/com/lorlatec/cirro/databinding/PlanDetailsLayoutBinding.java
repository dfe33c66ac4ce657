/*
 * Binds the plan_details_layout tree, rooted in a ScrollView, to typed fields, including two
 * included sections that get their own binding objects. inflate builds the layout and passes its
 * root to bind. bind looks up nine plain views and two section roots by id, and it calls each
 * section's own bind as soon as that section's root is found. A missing view anywhere along this
 * order ends binding with an exception naming that view's id, so a returned instance holds every
 * listed view.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class PlanDetailsLayoutBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind; getRoot returns it for the caller to attach or set as content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancellationFee;

  @NonNull
  public final TextView perkWhText;

  /**
   * A binding object rather than a view: its own fields reach the views inside the section found
   * under R.id.planDetailsCommonSection.
   */
  @NonNull
  public final PlanDetailsCommonPartBinding planDetailsCommonSection;

  /**
   * Binding built by PlanDetailsCardBinding.bind from the view found under
   * R.id.planDetailsKwhSection.
   */
  @NonNull
  public final PlanDetailsCardBinding planDetailsKwhSection;

  @NonNull
  public final MaterialCardView planDetailsLayoutContainer;

  @NonNull
  public final TextView planHelperText;

  @NonNull
  public final TextView planName;

  /**
   * Declared as CirroButton, so the view under R.id.planOffers must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CirroButton planOffers;

  @NonNull
  public final ConstraintLayout planPriceContainer;

  @NonNull
  public final TextView starText;

  private PlanDetailsLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView amountText,
      @NonNull TextView cancellationFee, @NonNull TextView perkWhText,
      @NonNull PlanDetailsCommonPartBinding planDetailsCommonSection,
      @NonNull PlanDetailsCardBinding planDetailsKwhSection,
      @NonNull MaterialCardView planDetailsLayoutContainer, @NonNull TextView planHelperText,
      @NonNull TextView planName, @NonNull CirroButton planOffers,
      @NonNull ConstraintLayout planPriceContainer, @NonNull TextView starText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.cancellationFee = cancellationFee;
    this.perkWhText = perkWhText;
    this.planDetailsCommonSection = planDetailsCommonSection;
    this.planDetailsKwhSection = planDetailsKwhSection;
    this.planDetailsLayoutContainer = planDetailsLayoutContainer;
    this.planHelperText = planHelperText;
    this.planName = planName;
    this.planOffers = planOffers;
    this.planPriceContainer = planPriceContainer;
    this.starText = starText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the new root and not the parent, while the
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.plan_details_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block; reaching the return inside it means all
    // eleven ids were found, and id still holds the failing one after a break.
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

      id = R.id.perkWhText;
      TextView perkWhText = ViewBindings.findChildViewById(rootView, id);
      if (perkWhText == null) {
        break missingId;
      }

      id = R.id.planDetailsCommonSection;
      // The section root is found as a plain View and handed to the section's bind. That call runs
      // before the remaining lookups here, so if esiID is missing inside the section and starText
      // is also missing, the error names esiID.
      View planDetailsCommonSection = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonSection == null) {
        break missingId;
      }
      PlanDetailsCommonPartBinding binding_planDetailsCommonSection = PlanDetailsCommonPartBinding.bind(planDetailsCommonSection);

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

      id = R.id.planOffers;
      CirroButton planOffers = ViewBindings.findChildViewById(rootView, id);
      if (planOffers == null) {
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

      // Throws ClassCastException if the view passed to bind is not a ScrollView.
      return new PlanDetailsLayoutBinding((ScrollView) rootView, amountText, cancellationFee,
          perkWhText, binding_planDetailsCommonSection, binding_planDetailsKwhSection,
          planDetailsLayoutContainer, planHelperText, planName, planOffers, planPriceContainer,
          starText);
    }
    // Converts the id to its full resource name so the exception message identifies the view, e.g.
    // package:id/starText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
