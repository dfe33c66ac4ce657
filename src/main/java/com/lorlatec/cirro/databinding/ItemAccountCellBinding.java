/*
 * Binds the item_account_cell layout, a CardView root holding a button text, a title and a value.
 * The root is also exposed as personalInfo. Inflate creates the tree and calls bind, which finds
 * the three texts by id in order, throws on the first missing one, and only then takes the root as
 * personalInfo. Fields are final, so one binding stays tied to the views it was built from.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemAccountCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountItemButton;

  @NonNull
  public final TextView accountItemTitle;

  @NonNull
  public final TextView accountItemValue;

  /**
   * The same object as rootView, taken from the root without a lookup, so it cannot be reported
   * missing.
   */
  @NonNull
  public final CardView personalInfo;

  private ItemAccountCellBinding(@NonNull CardView rootView, @NonNull TextView accountItemButton,
      @NonNull TextView accountItemTitle, @NonNull TextView accountItemValue,
      @NonNull CardView personalInfo) {
    this.rootView = rootView;
    this.accountItemButton = accountItemButton;
    this.accountItemTitle = accountItemTitle;
    this.accountItemValue = accountItemValue;
    this.personalInfo = personalInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params; attaching is deferred to the next step.
    View root = inflater.inflate(R.layout.item_account_cell, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it identifies the missing text view, for
    // example R.id.accountItemValue if the first two are found.
    missingId: {
      id = R.id.accountItemButton;
      TextView accountItemButton = ViewBindings.findChildViewById(rootView, id);
      if (accountItemButton == null) {
        break missingId;
      }

      id = R.id.accountItemTitle;
      TextView accountItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountItemTitle == null) {
        break missingId;
      }

      id = R.id.accountItemValue;
      TextView accountItemValue = ViewBindings.findChildViewById(rootView, id);
      if (accountItemValue == null) {
        break missingId;
      }

      // Taken from the root after all three texts are found; a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      CardView personalInfo = (CardView) rootView;

      return new ItemAccountCellBinding((CardView) rootView, accountItemButton, accountItemTitle,
          accountItemValue, personalInfo);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
