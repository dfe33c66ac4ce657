/*
 * Binds the live-chat contact row: an icon, a label and a support-hours text under a
 * ConstraintLayout root. bind finds the three children in order and returns a complete binding or
 * throws with the first missing ID. SupportContactLayoutBinding calls this bind on its included
 * chat view, so these errors also surface from there.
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

public final class SupportContactLiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView supportChatHours;

  private SupportContactLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIcon, @NonNull TextView chatLabel,
      @NonNull TextView supportChatHours) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.chatLabel = chatLabel;
    this.supportChatHours = supportChatHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportContactLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportContactLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row's root. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.support_contact_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportContactLiveChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each id assignment comes before its lookup, so the break leaves id naming the view not
    // found. For example, with supportChatHours absent, chatIcon and chatLabel were found and the
    // message names supportChatHours.
    missingId: {
      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatLabel;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.supportChatHours;
      TextView supportChatHours = ViewBindings.findChildViewById(rootView, id);
      if (supportChatHours == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found.
      return new SupportContactLiveChatBinding((ConstraintLayout) rootView, chatIcon, chatLabel,
          supportChatHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
