/*
 * Wraps a layout whose root is itself a CheckedTextView, so callers reach it as a typed field.
 * Both inflate overloads create the view and pass it to bind, which casts the root and builds the
 * holder. Because the root is the only view, getRoot and text1 refer to the same CheckedTextView
 * instance.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlatec.cirro.R;

public final class ContractSimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ContractSimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSimpleSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachToParent is true the view is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.contract_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller from passing null, so the check fails with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so text1 and rootView end up as one object; a root of any other
    // type fails this cast with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ContractSimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
