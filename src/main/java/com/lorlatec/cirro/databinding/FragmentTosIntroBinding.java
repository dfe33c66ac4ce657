/*
 * Exposes the fragment_tos_intro layout's ComposeView and its included header, the latter as a
 * nested TosHeaderBinding. The one-argument inflate delegates to the three-argument one with no
 * parent, which inflates the layout and hands the root to bind. bind finds the two children in
 * order and constructs the holder, throwing with the resource name of whichever is missing first.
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

import com.lorlatec.cirro.R;

public final class FragmentTosIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TosHeaderBinding header;

  private FragmentTosIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TosHeaderBinding header) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, and the
    // result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tos_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, even after both children were found.
      return new FragmentTosIntroBinding((ConstraintLayout) rootView, composeView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
