/*
 * Gives typed, ready-found references to the views of the plan screen so callers never look them
 * up by id themselves. Either inflate overload builds the tree from R.layout.fragment_plan and
 * passes the root to bind. bind finds each required child in a fixed order, wraps the three
 * included sections in their own binding classes, and only then calls the private constructor. If
 * any child is missing it throws instead of returning a partial object, so every field of a
 * returned instance is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so this type holds for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contractAddress;

  @NonNull
  public final TextView contractAddressText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout pendingSwapBanner;

  @NonNull
  public final TextView pendingSwapDate;

  /**
   * Included sections are stored as their own bindings, not raw views, so their children are
   * reached through these fields, e.g. toolbarLayout's own members.
   */
  @NonNull
  public final PlanDetailsLayoutBinding planDetailsLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBarPlans;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private FragmentPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contractAddress, @NonNull TextView contractAddressText,
      @NonNull View dividerLine, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout pendingSwapBanner, @NonNull TextView pendingSwapDate,
      @NonNull PlanDetailsLayoutBinding planDetailsLayout,
      @NonNull ProgressBarLayoutBinding progressBarPlans,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.contractAddress = contractAddress;
    this.contractAddressText = contractAddressText;
    this.dividerLine = dividerLine;
    this.nestedScroll = nestedScroll;
    this.pendingSwapBanner = pendingSwapBanner;
    this.pendingSwapDate = pendingSwapDate;
    this.planDetailsLayout = planDetailsLayout;
    this.progressBarPlans = progressBarPlans;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each step sets id, looks up the view and breaks out of this block on null; reaching the
    // return means all nine lookups succeeded.
    missingId: {
      id = R.id.contractAddress;
      LinearLayout contractAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractAddress == null) {
        break missingId;
      }

      id = R.id.contractAddressText;
      TextView contractAddressText = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pendingSwapBanner;
      LinearLayout pendingSwapBanner = ViewBindings.findChildViewById(rootView, id);
      if (pendingSwapBanner == null) {
        break missingId;
      }

      id = R.id.pendingSwapDate;
      TextView pendingSwapDate = ViewBindings.findChildViewById(rootView, id);
      if (pendingSwapDate == null) {
        break missingId;
      }

      id = R.id.planDetailsLayout;
      View planDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsLayout == null) {
        break missingId;
      }
      // The included section's root is wrapped in its own binding before the next lookup here
      // runs.
      PlanDetailsLayoutBinding binding_planDetailsLayout = PlanDetailsLayoutBinding.bind(planDetailsLayout);

      id = R.id.progressBarPlans;
      View progressBarPlans = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlans == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarPlans = ProgressBarLayoutBinding.bind(progressBarPlans);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The cast runs after every lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all children exist.
      return new FragmentPlanBinding((ConstraintLayout) rootView, contractAddress,
          contractAddressText, dividerLine, nestedScroll, pendingSwapBanner, pendingSwapDate,
          binding_planDetailsLayout, binding_progressBarPlans, binding_toolbarLayout);
    }
    // Reached only through a break, so id names the first missing view. If both dividerLine and
    // pendingSwapDate are absent, dividerLine is checked first and its full resource name goes
    // into the message; pendingSwapDate is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
