/*
 * Binds the fragment_tos_plan_options layout, which carries several groups of views at once. These
 * are the included header, a new-address label and value, an error panel (layout, title, two body
 * texts, button), a plan-options container with an included list layout, a NestedScrollView and a
 * ProgressBar. bind resolves all twelve ids beneath the root in the order the constructor takes
 * them, turning the header and the list layout into nested TosHeaderBinding and
 * TosPlanOptionsListBinding objects along the way. Every group must be present in the layout
 * together; this class sets no visibility, so showing or hiding the groups is up to its callers.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentTosPlanOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header, built before any other child is looked up.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final TextView newAddressForPlans;

  @NonNull
  public final TextView newAddressForPlansLabel;

  @NonNull
  public final TextView planOptionsErrorBody;

  @NonNull
  public final StyledTextView planOptionsErrorBody2;

  @NonNull
  public final CirroButton planOptionsErrorButton;

  @NonNull
  public final ConstraintLayout planOptionsErrorLayout;

  @NonNull
  public final TextView planOptionsErrorTitle;

  @NonNull
  public final ConstraintLayout planOptionsLayout;

  /**
   * A nested binding rather than a View: bind wraps the view found under
   * R.id.planOptionsListLayout with TosPlanOptionsListBinding.bind, and that list's own views are
   * reached through this object.
   */
  @NonNull
  public final TosPlanOptionsListBinding planOptionsListLayout;

  @NonNull
  public final NestedScrollView planOptionsNestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentTosPlanOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TosHeaderBinding header, @NonNull TextView newAddressForPlans,
      @NonNull TextView newAddressForPlansLabel, @NonNull TextView planOptionsErrorBody,
      @NonNull StyledTextView planOptionsErrorBody2, @NonNull CirroButton planOptionsErrorButton,
      @NonNull ConstraintLayout planOptionsErrorLayout, @NonNull TextView planOptionsErrorTitle,
      @NonNull ConstraintLayout planOptionsLayout,
      @NonNull TosPlanOptionsListBinding planOptionsListLayout,
      @NonNull NestedScrollView planOptionsNestedScrollView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.newAddressForPlans = newAddressForPlans;
    this.newAddressForPlansLabel = newAddressForPlansLabel;
    this.planOptionsErrorBody = planOptionsErrorBody;
    this.planOptionsErrorBody2 = planOptionsErrorBody2;
    this.planOptionsErrorButton = planOptionsErrorButton;
    this.planOptionsErrorLayout = planOptionsErrorLayout;
    this.planOptionsErrorTitle = planOptionsErrorTitle;
    this.planOptionsLayout = planOptionsLayout;
    this.planOptionsListLayout = planOptionsListLayout;
    this.planOptionsNestedScrollView = planOptionsNestedScrollView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosPlanOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPlanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tos_plan_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPlanOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in a fixed sequence, each preceded by setting id, so a break leaves id on
    // the first missing view. Nothing after that point is looked up or constructed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header wrap happens before newAddressForPlans is even searched for. It therefore runs
      // even when a later view turns out to be missing and bind throws.
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.newAddressForPlans;
      TextView newAddressForPlans = ViewBindings.findChildViewById(rootView, id);
      if (newAddressForPlans == null) {
        break missingId;
      }

      id = R.id.newAddressForPlansLabel;
      TextView newAddressForPlansLabel = ViewBindings.findChildViewById(rootView, id);
      if (newAddressForPlansLabel == null) {
        break missingId;
      }

      id = R.id.planOptionsErrorBody;
      TextView planOptionsErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsErrorBody == null) {
        break missingId;
      }

      id = R.id.planOptionsErrorBody2;
      // Declared as StyledTextView, unlike the plain TextView of planOptionsErrorBody. The
      // assignment casts the found view, so a view of another class under this id throws
      // ClassCastException.
      StyledTextView planOptionsErrorBody2 = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsErrorBody2 == null) {
        break missingId;
      }

      id = R.id.planOptionsErrorButton;
      CirroButton planOptionsErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsErrorButton == null) {
        break missingId;
      }

      id = R.id.planOptionsErrorLayout;
      ConstraintLayout planOptionsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsErrorLayout == null) {
        break missingId;
      }

      id = R.id.planOptionsErrorTitle;
      TextView planOptionsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsErrorTitle == null) {
        break missingId;
      }

      id = R.id.planOptionsLayout;
      ConstraintLayout planOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsLayout == null) {
        break missingId;
      }

      id = R.id.planOptionsListLayout;
      View planOptionsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsListLayout == null) {
        break missingId;
      }
      // Like the header, this list layout is wrapped only after its null check, and only if all
      // earlier lookups succeeded.
      TosPlanOptionsListBinding binding_planOptionsListLayout = TosPlanOptionsListBinding.bind(planOptionsListLayout);

      id = R.id.planOptionsNestedScrollView;
      NestedScrollView planOptionsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The two nested bindings go in the header and planOptionsListLayout positions, not the raw
      // views.
      return new FragmentTosPlanOptionsBinding((ConstraintLayout) rootView, binding_header,
          newAddressForPlans, newAddressForPlansLabel, planOptionsErrorBody, planOptionsErrorBody2,
          planOptionsErrorButton, planOptionsErrorLayout, planOptionsErrorTitle, planOptionsLayout,
          binding_planOptionsListLayout, planOptionsNestedScrollView, progressBar);
    }
    // For example, a layout missing progressBar passes the other eleven checks and ends here with
    // a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
