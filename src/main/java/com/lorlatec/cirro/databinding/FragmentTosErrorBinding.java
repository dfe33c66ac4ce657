/*
 * Gives typed access to the views of the fragment_tos_error layout: a StyledTextView for the
 * address error, and the included header as its own TosHeaderBinding. Both inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up the two required children,
 * stops at the first one absent with a NullPointerException naming its id, and otherwise builds
 * the holder. getRoot returns that same root view, so callers get the tree and the typed fields
 * from one object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentTosErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledTextView addressError;

  @NonNull
  public final TosHeaderBinding header;

  private FragmentTosErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView addressError, @NonNull TosHeaderBinding header) {
    this.rootView = rootView;
    this.addressError = addressError;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params.
    // The attach happens separately below, and then parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_tos_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressError;
      StyledTextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      return new FragmentTosErrorBinding((ConstraintLayout) rootView, addressError, binding_header
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
