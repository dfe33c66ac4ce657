/*
 * Binds the account screen's view tree to typed fields so the fragment can reach its views without
 * repeated lookups. Callers either inflate the fragment_account layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * finds each required view under the root and wraps each included sub-layout in its own binding
 * object. Only then does it call the private constructor, so an instance is never built while a
 * required view is absent.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sub-layouts such as this one are held as their own binding objects, so their inner
   * views are reached one level down through that object's fields rather than through a View.
   */
  @NonNull
  public final AccountUserInfoBinding accountInfoLayout;

  @NonNull
  public final ItemAccountCellBinding accountNumberLayout;

  @NonNull
  public final LinearLayout accountOptionsLayout;

  @NonNull
  public final RecyclerView accountOptionsRecyclerView;

  /**
   * accountNumberLayout and accountPasswordLayout share the ItemAccountCellBinding type but wrap
   * two different included views, found by separate ids.
   */
  @NonNull
  public final ItemAccountCellBinding accountPasswordLayout;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final AccountEnrollBinding enrollLayout;

  @NonNull
  public final ConstraintLayout enrollLayoutContainer;

  /**
   * This field holds an AccountToolbarBinding built from the view whose id is frameLayout, not a
   * FrameLayout.
   */
  @NonNull
  public final AccountToolbarBinding frameLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBarAccount;

  @NonNull
  public final FragmentContainerView termsAndConditions;

  /**
   * Only bind calls this constructor, and only after all twelve lookups have succeeded, so each
   * argument is a view found under rootView or a binding built from one.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountUserInfoBinding accountInfoLayout,
      @NonNull ItemAccountCellBinding accountNumberLayout,
      @NonNull LinearLayout accountOptionsLayout,
      @NonNull RecyclerView accountOptionsRecyclerView,
      @NonNull ItemAccountCellBinding accountPasswordLayout,
      @NonNull RecyclerView accountRecyclerView, @NonNull ScrollingPagerIndicator dotsIndicator,
      @NonNull AccountEnrollBinding enrollLayout, @NonNull ConstraintLayout enrollLayoutContainer,
      @NonNull AccountToolbarBinding frameLayout,
      @NonNull ProgressBarLayoutBinding progressBarAccount,
      @NonNull FragmentContainerView termsAndConditions) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.accountNumberLayout = accountNumberLayout;
    this.accountOptionsLayout = accountOptionsLayout;
    this.accountOptionsRecyclerView = accountOptionsRecyclerView;
    this.accountPasswordLayout = accountPasswordLayout;
    this.accountRecyclerView = accountRecyclerView;
    this.dotsIndicator = dotsIndicator;
    this.enrollLayout = enrollLayout;
    this.enrollLayoutContainer = enrollLayoutContainer;
    this.frameLayout = frameLayout;
    this.progressBarAccount = progressBarAccount;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when the root will be placed in one.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and inflate returns the
    // new root itself; attaching is then done by hand. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.accountInfoLayout;
      // findChildViewById searches the descendants of rootView by id; for an included layout, the
      // found view is handed straight to that layout's own bind before the next lookup runs.
      View accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }
      AccountUserInfoBinding binding_accountInfoLayout = AccountUserInfoBinding.bind(accountInfoLayout);

      id = R.id.accountNumberLayout;
      View accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }
      ItemAccountCellBinding binding_accountNumberLayout = ItemAccountCellBinding.bind(accountNumberLayout);

      id = R.id.accountOptionsLayout;
      // The typed local relies on the generic return, so a view with this id but of another class
      // fails with a ClassCastException here rather than yielding null.
      LinearLayout accountOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsLayout == null) {
        break missingId;
      }

      id = R.id.accountOptionsRecyclerView;
      RecyclerView accountOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountPasswordLayout;
      View accountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordLayout == null) {
        break missingId;
      }
      ItemAccountCellBinding binding_accountPasswordLayout = ItemAccountCellBinding.bind(accountPasswordLayout);

      id = R.id.accountRecyclerView;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.enrollLayout;
      View enrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayout == null) {
        break missingId;
      }
      AccountEnrollBinding binding_enrollLayout = AccountEnrollBinding.bind(enrollLayout);

      id = R.id.enrollLayoutContainer;
      ConstraintLayout enrollLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      AccountToolbarBinding binding_frameLayout = AccountToolbarBinding.bind(frameLayout);

      id = R.id.progressBarAccount;
      View progressBarAccount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccount == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarAccount = ProgressBarLayoutBinding.bind(progressBarAccount);

      id = R.id.termsAndConditions;
      FragmentContainerView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it runs only once every view
      // has been found.
      return new FragmentAccountBinding((ConstraintLayout) rootView, binding_accountInfoLayout,
          binding_accountNumberLayout, accountOptionsLayout, accountOptionsRecyclerView,
          binding_accountPasswordLayout, accountRecyclerView, dotsIndicator, binding_enrollLayout,
          enrollLayoutContainer, binding_frameLayout, binding_progressBarAccount,
          termsAndConditions);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // accountOptionsLayout is absent, the two bindings built so far are dropped, and
    // getResourceName turns the id into a full resource name such as
    // package:id/accountOptionsLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
