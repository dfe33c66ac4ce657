/*
 * Gives typed references to the products screen: membership start and cancel buttons, two texts, a
 * scroll container and two included sections. The inflate overloads build
 * R.layout.fragment_products and pass the root to bind. bind finds seven required ids in fixed
 * order, wraps the included ones in their own bindings, and constructs the instance only when all
 * were found. Otherwise it throws, naming the first missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.GMECancelButton;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the custom GMECancelButton type; the matching view must be of that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final GMECancelButton cancelMembershipButton;

  @NonNull
  public final TextView enrolledText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Held as a nested binding, so the impact section's views are reached through this object.
   */
  @NonNull
  public final ProductsImpactBenefitsBinding productsImpactLayout;

  @NonNull
  public final CirroButton startMembershipButton;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  /**
   * Private, reached only from bind once every argument is known to be non-null.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GMECancelButton cancelMembershipButton, @NonNull TextView enrolledText,
      @NonNull TextView infoText, @NonNull NestedScrollView nestedScroll,
      @NonNull ProductsImpactBenefitsBinding productsImpactLayout,
      @NonNull CirroButton startMembershipButton, @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.cancelMembershipButton = cancelMembershipButton;
    this.enrolledText = enrolledText;
    this.infoText = infoText;
    this.nestedScroll = nestedScroll;
    this.productsImpactLayout = productsImpactLayout;
    this.startMembershipButton = startMembershipButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Seven lookups run in this order; id is updated before each so that a break leaves it naming
    // the failed lookup.
    missingId: {
      id = R.id.cancelMembershipButton;
      // The cast to GMECancelButton happens on assignment, so a view of another class under this
      // id throws rather than returning null.
      GMECancelButton cancelMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembershipButton == null) {
        break missingId;
      }

      id = R.id.enrolledText;
      TextView enrolledText = ViewBindings.findChildViewById(rootView, id);
      if (enrolledText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.productsImpactLayout;
      View productsImpactLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsImpactLayout == null) {
        break missingId;
      }
      // The included section's root view is wrapped in its own binding before the next lookup.
      ProductsImpactBenefitsBinding binding_productsImpactLayout = ProductsImpactBenefitsBinding.bind(productsImpactLayout);

      id = R.id.startMembershipButton;
      CirroButton startMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (startMembershipButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // All seven lookups have passed here; casting the root to ConstraintLayout is the last step
      // that can fail.
      return new FragmentProductsBinding((ConstraintLayout) rootView, cancelMembershipButton,
          enrolledText, infoText, nestedScroll, binding_productsImpactLayout, startMembershipButton,
          binding_toolbarLayout);
    }
    // Reached only by break. If infoText and startMembershipButton are both absent, infoText is
    // checked first, so only its full resource name is in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
