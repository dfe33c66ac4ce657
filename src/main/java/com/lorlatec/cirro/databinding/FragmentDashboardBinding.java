/*
 * Wraps the fragment_dashboard layout, whose root is a CoordinatorLayout, and exposes six of its
 * child views as typed final fields. The inflate overloads create the tree and pass it to bind,
 * which looks up all six ids in order and builds the instance only when each is present; otherwise
 * it throws a NullPointerException naming the first missing id. No field here comes from an
 * included layout, so every field is a plain view reference.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout rather than View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dashboardConstraintLayout;

  @NonNull
  public final NestedScrollView dashboardScrollView;

  @NonNull
  public final RecyclerView promoList;

  @NonNull
  public final RecyclerView recyclerViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View transparentPlaceholder;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dashboardConstraintLayout,
      @NonNull NestedScrollView dashboardScrollView, @NonNull RecyclerView promoList,
      @NonNull RecyclerView recyclerViewPager, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View transparentPlaceholder) {
    this.rootView = rootView;
    this.dashboardConstraintLayout = dashboardConstraintLayout;
    this.dashboardScrollView = dashboardScrollView;
    this.promoList = promoList;
    this.recyclerViewPager = recyclerViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transparentPlaceholder = transparentPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below instead, so that inflate
    // returns the new root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dashboardConstraintLayout;
      // findChildViewById searches the root's descendants, so these views need not be direct
      // children of the root.
      ConstraintLayout dashboardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardScrollView;
      NestedScrollView dashboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScrollView == null) {
        break missingId;
      }

      id = R.id.promoList;
      RecyclerView promoList = ViewBindings.findChildViewById(rootView, id);
      if (promoList == null) {
        break missingId;
      }

      id = R.id.recyclerViewPager;
      RecyclerView recyclerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPager == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transparentPlaceholder;
      View transparentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (transparentPlaceholder == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, dashboardConstraintLayout,
          dashboardScrollView, promoList, recyclerViewPager, swipeRefreshLayout,
          transparentPlaceholder);
    }
    // Reached only through a break, so id is the first missing one in lookup order. For example,
    // with promoList and swipeRefreshLayout both absent, promoList is named because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
