/*
 * Binds the item_renewal_complete_plan_information layout, a FrameLayout holding a contract
 * documents button, image and text views for plan, price, energy type and special offer details,
 * and an included header section. bind checks the plain children one by one. For the header, it
 * finds the header's root view, hands it to LayoutConfirmationNumberSaveButtonBinding.bind, and
 * stores the resulting nested binding instead of the raw view. Both inflate overloads build the
 * tree and funnel into bind, so both paths apply the same checks and fail on the first required
 * view that is absent.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemRenewalCompletePlanInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button contractDocumentsButton;

  @NonNull
  public final ImageView energyTypeImage;

  @NonNull
  public final TextView energyTypeLabel;

  @NonNull
  public final TextView energyTypeText;

  /**
   * Typed as a nested binding, so callers work with the header section through that object rather
   * than through a plain View.
   */
  @NonNull
  public final LayoutConfirmationNumberSaveButtonBinding header;

  @NonNull
  public final ImageView planInformationImage;

  @NonNull
  public final TextView planOfferNameText;

  @NonNull
  public final TextView planPriceCopyText;

  @NonNull
  public final TextView planPriceText;

  @NonNull
  public final TextView priceUnitLabel;

  @NonNull
  public final ImageView specialOfferImage;

  @NonNull
  public final TextView specialOfferLabel;

  @NonNull
  public final TextView specialOfferText;

  /**
   * Receives the header already wrapped, so no binding work happens here; the constructor only
   * stores thirteen references plus the root.
   */
  private ItemRenewalCompletePlanInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button contractDocumentsButton, @NonNull ImageView energyTypeImage,
      @NonNull TextView energyTypeLabel, @NonNull TextView energyTypeText,
      @NonNull LayoutConfirmationNumberSaveButtonBinding header,
      @NonNull ImageView planInformationImage, @NonNull TextView planOfferNameText,
      @NonNull TextView planPriceCopyText, @NonNull TextView planPriceText,
      @NonNull TextView priceUnitLabel, @NonNull ImageView specialOfferImage,
      @NonNull TextView specialOfferLabel, @NonNull TextView specialOfferText) {
    this.rootView = rootView;
    this.contractDocumentsButton = contractDocumentsButton;
    this.energyTypeImage = energyTypeImage;
    this.energyTypeLabel = energyTypeLabel;
    this.energyTypeText = energyTypeText;
    this.header = header;
    this.planInformationImage = planInformationImage;
    this.planOfferNameText = planOfferNameText;
    this.planPriceCopyText = planPriceCopyText;
    this.planPriceText = planPriceText;
    this.priceUnitLabel = priceUnitLabel;
    this.specialOfferImage = specialOfferImage;
    this.specialOfferLabel = specialOfferLabel;
    this.specialOfferText = specialOfferText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewalCompletePlanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalCompletePlanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind requires.
    // The root is added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_renewal_complete_plan_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalCompletePlanInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order, and the first null breaks out. For example, if
    // planOfferNameText is missing, the six lookups before it succeed, header included, and the
    // message names planOfferNameText.
    missingId: {
      id = R.id.contractDocumentsButton;
      Button contractDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (contractDocumentsButton == null) {
        break missingId;
      }

      id = R.id.energyTypeImage;
      ImageView energyTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeImage == null) {
        break missingId;
      }

      id = R.id.energyTypeLabel;
      TextView energyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeLabel == null) {
        break missingId;
      }

      id = R.id.energyTypeText;
      TextView energyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeText == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because this method only needs the header's root in order to
      // pass it on to the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs on the header subtree. If it throws, that exception leaves this
      // method at once, the remaining lookups are skipped, and the message comes from the nested
      // class rather than from the throw below.
      LayoutConfirmationNumberSaveButtonBinding binding_header = LayoutConfirmationNumberSaveButtonBinding.bind(header);

      id = R.id.planInformationImage;
      ImageView planInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (planInformationImage == null) {
        break missingId;
      }

      id = R.id.planOfferNameText;
      TextView planOfferNameText = ViewBindings.findChildViewById(rootView, id);
      if (planOfferNameText == null) {
        break missingId;
      }

      id = R.id.planPriceCopyText;
      TextView planPriceCopyText = ViewBindings.findChildViewById(rootView, id);
      if (planPriceCopyText == null) {
        break missingId;
      }

      id = R.id.planPriceText;
      TextView planPriceText = ViewBindings.findChildViewById(rootView, id);
      if (planPriceText == null) {
        break missingId;
      }

      id = R.id.priceUnitLabel;
      TextView priceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitLabel == null) {
        break missingId;
      }

      id = R.id.specialOfferImage;
      ImageView specialOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferImage == null) {
        break missingId;
      }

      id = R.id.specialOfferLabel;
      TextView specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLabel == null) {
        break missingId;
      }

      id = R.id.specialOfferText;
      TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; binding_header fills the slot where the header field
      // expects the nested binding.
      return new ItemRenewalCompletePlanInformationBinding((FrameLayout) rootView,
          contractDocumentsButton, energyTypeImage, energyTypeLabel, energyTypeText,
          binding_header, planInformationImage, planOfferNameText, planPriceCopyText, planPriceText,
          priceUnitLabel, specialOfferImage, specialOfferLabel, specialOfferText);
    }
    // id here always refers to one of this method's own lookups and never to a view inside the
    // header, because a failure in the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
