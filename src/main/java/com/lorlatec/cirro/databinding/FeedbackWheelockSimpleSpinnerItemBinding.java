/*
 * Binds the feedback_wheelock_simple_spinner_item layout, whose root is itself a TextView. bind
 * searches for no children: it casts the root and exposes it both through getRoot and as the text1
 * field, so both refer to the same view.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlatec.cirro.R;

public final class FeedbackWheelockSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private FeedbackWheelockSimpleSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWheelockSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWheelockSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_wheelock_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWheelockSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, which accept null, and yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any view other than a TextView.
    TextView rootView_ = (TextView) rootView;

    return new FeedbackWheelockSimpleSpinnerItemBinding((TextView) rootView, rootView_);
  }
}
