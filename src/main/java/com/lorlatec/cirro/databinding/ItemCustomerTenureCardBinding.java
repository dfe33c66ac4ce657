/*
 * Holds typed references to the views of the item_customer_tenure_card layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id and fails fast, naming the first one that is
 * absent; otherwise it builds an instance whose root and public fields stay fixed for its whole
 * life. The constructor is private, so the only way to get an instance is through inflate or bind.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemCustomerTenureCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CardView because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView customerLevelText;

  @NonNull
  public final TextView customerSinceText;

  @NonNull
  public final ImageView customerTenureImage;

  @NonNull
  public final TextView customerTenureLabel;

  @NonNull
  public final TextView customerTenureText;

  @NonNull
  public final TextView defaultStateCopyText;

  @NonNull
  public final ImageView handShakeImage;

  @NonNull
  public final ImageView handShakeImageTop;

  @NonNull
  public final TextView thankYouText;

  /**
   * Private, so every instance comes from bind after all nine child views have been found
   * non-null, which is what keeps the NonNull fields true.
   */
  private ItemCustomerTenureCardBinding(@NonNull CardView rootView,
      @NonNull TextView customerLevelText, @NonNull TextView customerSinceText,
      @NonNull ImageView customerTenureImage, @NonNull TextView customerTenureLabel,
      @NonNull TextView customerTenureText, @NonNull TextView defaultStateCopyText,
      @NonNull ImageView handShakeImage, @NonNull ImageView handShakeImageTop,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.customerLevelText = customerLevelText;
    this.customerSinceText = customerSinceText;
    this.customerTenureImage = customerTenureImage;
    this.customerTenureLabel = customerTenureLabel;
    this.customerTenureText = customerTenureText;
    this.defaultStateCopyText = defaultStateCopyText;
    this.handShakeImage = handShakeImage;
    this.handShakeImageTop = handShakeImageTop;
    this.thankYouText = thankYouText;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams until the caller adds the root to some container.
   */
  @NonNull
  public static ItemCustomerTenureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerTenureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root rather than
    // parent, which is what bind needs; parent is still passed so LayoutParams are built for it.
    View root = inflater.inflate(R.layout.item_customer_tenure_card, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerTenureCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw below, with id still set to that view.
    // Lookups follow field order, so if both customerSinceText and thankYouText are absent, only
    // customerSinceText is named.
    missingId: {
      id = R.id.customerLevelText;
      TextView customerLevelText = ViewBindings.findChildViewById(rootView, id);
      if (customerLevelText == null) {
        break missingId;
      }

      id = R.id.customerSinceText;
      TextView customerSinceText = ViewBindings.findChildViewById(rootView, id);
      if (customerSinceText == null) {
        break missingId;
      }

      id = R.id.customerTenureImage;
      ImageView customerTenureImage = ViewBindings.findChildViewById(rootView, id);
      if (customerTenureImage == null) {
        break missingId;
      }

      id = R.id.customerTenureLabel;
      TextView customerTenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerTenureLabel == null) {
        break missingId;
      }

      id = R.id.customerTenureText;
      TextView customerTenureText = ViewBindings.findChildViewById(rootView, id);
      if (customerTenureText == null) {
        break missingId;
      }

      id = R.id.defaultStateCopyText;
      TextView defaultStateCopyText = ViewBindings.findChildViewById(rootView, id);
      if (defaultStateCopyText == null) {
        break missingId;
      }

      id = R.id.handShakeImage;
      ImageView handShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (handShakeImage == null) {
        break missingId;
      }

      id = R.id.handShakeImageTop;
      ImageView handShakeImageTop = ViewBindings.findChildViewById(rootView, id);
      if (handShakeImageTop == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of any other type makes this throw
      // ClassCastException instead of returning.
      return new ItemCustomerTenureCardBinding((CardView) rootView, customerLevelText,
          customerSinceText, customerTenureImage, customerTenureLabel, customerTenureText,
          defaultStateCopyText, handShakeImage, handShakeImageTop, thankYouText);
    }
    // getResourceName turns the int id into a readable name such as
    // package:id/customerTenureImage, giving a message like "Missing required view with ID:
    // package:id/customerTenureImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
