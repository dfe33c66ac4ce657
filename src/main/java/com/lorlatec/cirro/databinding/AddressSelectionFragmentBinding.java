/*
 * Binds the address selection screen: a recycler list, a save button of the app's own button class
 * and an included header, which gets a binding of its own. bind resolves these in order before the
 * private constructor runs, so callers may use every field without null checks. A missing view or
 * a nested binding failure surfaces as an exception at bind time.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

/**
 * Holds the views of address_selection_fragment; bind builds it only when every child is present.
 */
public final class AddressSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CirroButton saveButton;

  /**
   * A nested binding rather than a view. Its own fields give the header's children, and its
   * getRoot gives the included view.
   */
  @NonNull
  public final CirroHeaderBinding toolbar;

  /**
   * Private, so instances come only from bind with all parts found.
   */
  private AddressSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CirroButton saveButton,
      @NonNull CirroHeaderBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: detached, and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.address_selection_fragment, parent, false);
    // parent was passed above even when not attaching, so the root still gets layout params from
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Checks run in field order, and the first missing view leaves its id set for the error below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // Typed as CirroButton; a plain Button under this id would throw ClassCastException here.
      CirroButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, which throws if one of its own children is
      // missing.
      CirroHeaderBinding binding_toolbar = CirroHeaderBinding.bind(toolbar);

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AddressSelectionFragmentBinding((ConstraintLayout) rootView, recyclerView,
          saveButton, binding_toolbar);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields package:type/entry, and it throws if the id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
