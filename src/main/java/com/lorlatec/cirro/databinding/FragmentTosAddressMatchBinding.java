/*
 * Wraps the address-match screen's views in typed references: three TextViews, a LinearLayout
 * group, an ImageView, a Button, a plain divider View and an included header with its own binding.
 * inflate builds the tree from R.layout.fragment_tos_address_match and hands it to bind. bind
 * resolves every id before calling the private constructor, so each public field is non-null. If
 * any lookup fails, bind throws NullPointerException naming that id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentTosAddressMatchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressMatchBody;

  @NonNull
  public final LinearLayout centerGroup;

  @NonNull
  public final ImageView checkmarkImage;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View divideLine;

  /**
   * Binding for the included header layout; its inner views are resolved by its own bind before
   * this object is built.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final TextView newServiceAddress;

  @NonNull
  public final TextView newServiceAddressLabel;

  private FragmentTosAddressMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressMatchBody, @NonNull LinearLayout centerGroup,
      @NonNull ImageView checkmarkImage, @NonNull Button continueButton, @NonNull View divideLine,
      @NonNull TosHeaderBinding header, @NonNull TextView newServiceAddress,
      @NonNull TextView newServiceAddressLabel) {
    this.rootView = rootView;
    this.addressMatchBody = addressMatchBody;
    this.centerGroup = centerGroup;
    this.checkmarkImage = checkmarkImage;
    this.continueButton = continueButton;
    this.divideLine = divideLine;
    this.header = header;
    this.newServiceAddress = newServiceAddress;
    this.newServiceAddressLabel = newServiceAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosAddressMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAddressMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the inflater returns the root itself. Attaching
    // is done separately, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tos_address_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAddressMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup's result is assigned to a specific view type. If an id resolves to a view of
    // another class, the assignment throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.addressMatchBody;
      TextView addressMatchBody = ViewBindings.findChildViewById(rootView, id);
      if (addressMatchBody == null) {
        break missingId;
      }

      id = R.id.centerGroup;
      LinearLayout centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.checkmarkImage;
      ImageView checkmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImage == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found by its include id and bound by its own bind, which may throw for its
      // own missing views before the last two lookups run.
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.newServiceAddress;
      TextView newServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (newServiceAddress == null) {
        break missingId;
      }

      id = R.id.newServiceAddressLabel;
      TextView newServiceAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newServiceAddressLabel == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout.
      return new FragmentTosAddressMatchBinding((ConstraintLayout) rootView, addressMatchBody,
          centerGroup, checkmarkImage, continueButton, divideLine, binding_header, newServiceAddress,
          newServiceAddressLabel);
    }
    // id holds whichever lookup broke out first, for example newServiceAddressLabel when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
