/*
 * Binds the support_wheelock_feedback_layout tree, keeping its ConstraintLayout root, the
 * supportFeedbackTextView text, the supportHeartIcon image and the supportWheelockFeedbackCard
 * CardView. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. bind checks each child by id and fails with the name of the first absent
 * one, so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class SupportWheelockFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView supportFeedbackTextView;

  @NonNull
  public final ImageView supportHeartIcon;

  /**
   * Found by id under the root like the text and icon, so the card is a child or deeper descendant
   * of the ConstraintLayout, not the root.
   */
  @NonNull
  public final CardView supportWheelockFeedbackCard;

  private SupportWheelockFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView supportFeedbackTextView, @NonNull ImageView supportHeartIcon,
      @NonNull CardView supportWheelockFeedbackCard) {
    this.rootView = rootView;
    this.supportFeedbackTextView = supportFeedbackTextView;
    this.supportHeartIcon = supportHeartIcon;
    this.supportWheelockFeedbackCard = supportWheelockFeedbackCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportWheelockFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach; the root comes back parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportWheelockFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so passing true requires a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.support_wheelock_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportWheelockFeedbackLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The feedback text is checked before the heart icon and the card, fixing which id is reported
    // when several are missing.
    missingId: {
      id = R.id.supportFeedbackTextView;
      TextView supportFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportFeedbackTextView == null) {
        break missingId;
      }

      id = R.id.supportHeartIcon;
      ImageView supportHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportHeartIcon == null) {
        break missingId;
      }

      id = R.id.supportWheelockFeedbackCard;
      CardView supportWheelockFeedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (supportWheelockFeedbackCard == null) {
        break missingId;
      }

      // Constructed only after all three children exist; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new SupportWheelockFeedbackLayoutBinding((ConstraintLayout) rootView,
          supportFeedbackTextView, supportHeartIcon, supportWheelockFeedbackCard);
    }
    // Resolves the numeric id to its resource name so the exception reads, for example, Missing
    // required view with ID: com.lorlatec.cirro:id/supportHeartIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
