/*
 * Binds the fragment_tos_smarty_search layout: a ComposeView, an included header held as a nested
 * TosHeaderBinding, and two MaterialTextViews, all under a ConstraintLayout root. inflate creates
 * the tree and bind checks the four required ids in order, throwing a NullPointerException for the
 * first absent one before any instance exists.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlatec.cirro.R;

public final class FragmentTosSmartySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView host placed inside the view layout; whatever content it shows is set by the
   * caller, not by this binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final MaterialTextView manualEnterDescription;

  @NonNull
  public final MaterialTextView manualEnterLink;

  /**
   * Reached only from bind, with four non-null views and the cast root.
   */
  private FragmentTosSmartySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TosHeaderBinding header,
      @NonNull MaterialTextView manualEnterDescription, @NonNull MaterialTextView manualEnterLink) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.header = header;
    this.manualEnterDescription = manualEnterDescription;
    this.manualEnterLink = manualEnterLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosSmartySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosSmartySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tos_smarty_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosSmartySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order composeView, header, manual_enter_description, manual_enter_link decides which id
    // is reported if more than one is missing.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      // The snake_case ids manual_enter_description and manual_enter_link map to the camelCase
      // fields manualEnterDescription and manualEnterLink.
      id = R.id.manual_enter_description;
      MaterialTextView manualEnterDescription = ViewBindings.findChildViewById(rootView, id);
      if (manualEnterDescription == null) {
        break missingId;
      }

      id = R.id.manual_enter_link;
      MaterialTextView manualEnterLink = ViewBindings.findChildViewById(rootView, id);
      if (manualEnterLink == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new FragmentTosSmartySearchBinding((ConstraintLayout) rootView, composeView,
          binding_header, manualEnterDescription, manualEnterLink);
    }
    // id is the last one assigned, so getResourceName names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
