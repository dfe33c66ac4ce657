/*
 * Holds typed references into the fragment_tos_faq layout: a ComposeView, a CirroButton found
 * under R.id.continueButton, and the included header wrapped as a TosHeaderBinding. Creation flows
 * from either inflate overload into bind. bind resolves every child below the supplied root and
 * either returns a fully populated instance or throws naming the first missing id. Fields are
 * final and set once in the private constructor, so bind is the only way to obtain one.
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
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentTosFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CirroButton continueButton;

  @NonNull
  public final TosHeaderBinding header;

  private FragmentTosFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull CirroButton continueButton,
      @NonNull TosHeaderBinding header) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.continueButton = continueButton;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params without being attached to. Attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tos_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id
    // that failed. With no continueButton in the layout, for example, the header lookup never runs
    // and the message below names continueButton.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      return new FragmentTosFaqBinding((ConstraintLayout) rootView, composeView, continueButton,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
