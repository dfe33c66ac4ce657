/*
 * Gives typed access to the item_account_options layout: a ConstraintLayout root holding an icon,
 * a text label and an underline view. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the three children by ID. It either returns a binding that keeps them in
 * final fields or throws, naming the first ID it could not find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountOptionsIcon;

  @NonNull
  public final TextView accountOptionsText;

  @NonNull
  public final View accountOptionsUnderline;

  private ItemAccountOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountOptionsIcon, @NonNull TextView accountOptionsText,
      @NonNull View accountOptionsUnderline) {
    this.rootView = rootView;
    this.accountOptionsIcon = accountOptionsIcon;
    this.accountOptionsText = accountOptionsText;
    this.accountOptionsUnderline = accountOptionsUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to size layout params against, so the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. Attaching happens
    // in the next step, and when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_account_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out on the first null therefore
    // leaves id naming the missing view; with no underline, for example, the message ends in the
    // resource name of R.id.accountOptionsUnderline.
    missingId: {
      id = R.id.accountOptionsIcon;
      ImageView accountOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsIcon == null) {
        break missingId;
      }

      id = R.id.accountOptionsText;
      TextView accountOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsText == null) {
        break missingId;
      }

      id = R.id.accountOptionsUnderline;
      View accountOptionsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsUnderline == null) {
        break missingId;
      }

      // This unchecked cast only succeeds if the inflated root is a ConstraintLayout.
      return new ItemAccountOptionsBinding((ConstraintLayout) rootView, accountOptionsIcon,
          accountOptionsText, accountOptionsUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
