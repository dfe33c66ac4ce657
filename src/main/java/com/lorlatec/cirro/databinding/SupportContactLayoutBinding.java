/*
 * Binds the support contact layout: a divider plus three included sub-layouts for phone, live chat
 * and email, each wrapped in its own binding. bind finds the root of each included layout beneath
 * the FrameLayout root and binds it at once with that class's bind. The returned object therefore
 * gives nested access, such as supportContactChat.chatLabel. Errors come from two places: a
 * missing included root is reported by this method, while a missing view inside an included layout
 * is thrown by the nested bind with its own message.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class SupportContactLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a View, built from the view found under R.id.supportContactCall.
   */
  @NonNull
  public final SupportContactPhoneLayoutBinding supportContactCall;

  @NonNull
  public final SupportContactLiveChatBinding supportContactChat;

  @NonNull
  public final SupportContactEmailLayoutBinding supportContactEmail;

  private SupportContactLayoutBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull SupportContactPhoneLayoutBinding supportContactCall,
      @NonNull SupportContactLiveChatBinding supportContactChat,
      @NonNull SupportContactEmailLayoutBinding supportContactEmail) {
    this.rootView = rootView;
    this.divider = divider;
    this.supportContactCall = supportContactCall;
    this.supportContactChat = supportContactChat;
    this.supportContactEmail = supportContactEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportContactLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.supportContactCall;
      View supportContactCall = ViewBindings.findChildViewById(rootView, id);
      if (supportContactCall == null) {
        break missingId;
      }
      // Binding happens here, before the chat and email roots are searched, so anything this call
      // throws ends bind before those are checked.
      SupportContactPhoneLayoutBinding binding_supportContactCall = SupportContactPhoneLayoutBinding.bind(supportContactCall);

      id = R.id.supportContactChat;
      View supportContactChat = ViewBindings.findChildViewById(rootView, id);
      if (supportContactChat == null) {
        break missingId;
      }
      // SupportContactLiveChatBinding.bind throws on the first missing of chatIcon, chatLabel or
      // supportChatHours, and that exception passes straight out of this method.
      SupportContactLiveChatBinding binding_supportContactChat = SupportContactLiveChatBinding.bind(supportContactChat);

      id = R.id.supportContactEmail;
      View supportContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportContactEmail == null) {
        break missingId;
      }
      SupportContactEmailLayoutBinding binding_supportContactEmail = SupportContactEmailLayoutBinding.bind(supportContactEmail);

      // The root is cast to FrameLayout only after the divider and all three nested bindings
      // exist.
      return new SupportContactLayoutBinding((FrameLayout) rootView, divider,
          binding_supportContactCall, binding_supportContactChat, binding_supportContactEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
