/*
 * Binds the views of the fragment_edit_account layout to typed fields. inflate builds the view
 * tree from the layout, adds it to a parent if asked, and hands the root to bind. bind looks up
 * six required descendants by id, wraps the three included sections in their own binding objects,
 * and only then calls the private constructor. The instance just holds references: every field is
 * final and set once, so callers read views through one instance per inflated tree.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentEditAccountBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditAccountPrimaryHolderLayoutBinding accountHolderNameLayout;

  @NonNull
  public final EditAccountDataLayoutBinding editAccountDataLayout;

  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final CirroButton saveChangesButton;

  @NonNull
  public final FrameLayout saveChangesButtonContainer;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditAccountPrimaryHolderLayoutBinding accountHolderNameLayout,
      @NonNull EditAccountDataLayoutBinding editAccountDataLayout,
      @NonNull ScrollView nestedScroll, @NonNull CirroButton saveChangesButton,
      @NonNull FrameLayout saveChangesButtonContainer,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountHolderNameLayout = accountHolderNameLayout;
    this.editAccountDataLayout = editAccountDataLayout;
    this.nestedScroll = nestedScroll;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesButtonContainer = saveChangesButtonContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams that match that parent
    // while still returning the layout's own root. The manual addView below then attaches it.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in alphabetical order of id names, so if both nestedScroll and toolbarLayout
    // are absent, only nestedScroll is reported.
    missingId: {
      id = R.id.accountHolderNameLayout;
      // findChildViewById searches the root's descendants, not the root itself. The found view is
      // handed to the nested binding's bind, and the field keeps that binding rather than the
      // View.
      View accountHolderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameLayout == null) {
        break missingId;
      }
      EditAccountPrimaryHolderLayoutBinding binding_accountHolderNameLayout = EditAccountPrimaryHolderLayoutBinding.bind(accountHolderNameLayout);

      id = R.id.editAccountDataLayout;
      View editAccountDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAccountDataLayout == null) {
        break missingId;
      }
      EditAccountDataLayoutBinding binding_editAccountDataLayout = EditAccountDataLayoutBinding.bind(editAccountDataLayout);

      id = R.id.nestedScroll;
      // The target type comes from generic inference, so a view with this id but another class
      // throws ClassCastException here instead of returning null.
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      CirroButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.saveChangesButtonContainer;
      FrameLayout saveChangesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      return new FragmentEditAccountBinding((ConstraintLayout) rootView, binding_accountHolderNameLayout,
          binding_editAccountDataLayout, nestedScroll, saveChangesButton,
          saveChangesButtonContainer, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
