/*
 * Binds the support_lights_out_layout tree: an icon, a label, body text, a phone text, an
 * outage-map text with its LinearLayout container, and a Guideline, all under one ConstraintLayout
 * root. inflate builds the tree detached, optionally adds it to a parent and then calls bind. bind
 * resolves the seven children in a fixed order and either returns a holder whose fields are all
 * non-null or throws, naming the first id it could not find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class SupportLightsOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lightsOutIcon;

  @NonNull
  public final TextView lightsOutLabel;

  @NonNull
  public final TextView lightsOutOutageMap;

  /**
   * Exposed separately from lightsOutOutageMap, so callers can act on the wrapping container and
   * the text inside it independently.
   */
  @NonNull
  public final LinearLayout lightsOutOutageMapContainer;

  @NonNull
  public final TextView lightsOutPhone;

  @NonNull
  public final TextView lightsOutText;

  /**
   * A Guideline is itself a View in the hierarchy, so it is found and checked exactly like the
   * visible children and its absence also makes bind throw.
   */
  @NonNull
  public final Guideline outageCardGuideline;

  private SupportLightsOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lightsOutIcon, @NonNull TextView lightsOutLabel,
      @NonNull TextView lightsOutOutageMap, @NonNull LinearLayout lightsOutOutageMapContainer,
      @NonNull TextView lightsOutPhone, @NonNull TextView lightsOutText,
      @NonNull Guideline outageCardGuideline) {
    this.rootView = rootView;
    this.lightsOutIcon = lightsOutIcon;
    this.lightsOutLabel = lightsOutLabel;
    this.lightsOutOutageMap = lightsOutOutageMap;
    this.lightsOutOutageMapContainer = lightsOutOutageMapContainer;
    this.lightsOutPhone = lightsOutPhone;
    this.lightsOutText = lightsOutText;
    this.outageCardGuideline = outageCardGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLightsOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportLightsOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand only after a successful
    // inflate, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.support_lights_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLightsOutLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and the first miss ends the block, so if both lightsOutIcon and
    // outageCardGuideline are absent only lightsOutIcon is reported.
    missingId: {
      id = R.id.lightsOutIcon;
      ImageView lightsOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutIcon == null) {
        break missingId;
      }

      id = R.id.lightsOutLabel;
      TextView lightsOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutLabel == null) {
        break missingId;
      }

      id = R.id.lightsOutOutageMap;
      TextView lightsOutOutageMap = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutOutageMap == null) {
        break missingId;
      }

      id = R.id.lightsOutOutageMapContainer;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a LinearLayout fails with ClassCastException here rather than returning null.
      LinearLayout lightsOutOutageMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutOutageMapContainer == null) {
        break missingId;
      }

      id = R.id.lightsOutPhone;
      TextView lightsOutPhone = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutPhone == null) {
        break missingId;
      }

      id = R.id.lightsOutText;
      TextView lightsOutText = ViewBindings.findChildViewById(rootView, id);
      if (lightsOutText == null) {
        break missingId;
      }

      id = R.id.outageCardGuideline;
      Guideline outageCardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (outageCardGuideline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new SupportLightsOutLayoutBinding((ConstraintLayout) rootView, lightsOutIcon,
          lightsOutLabel, lightsOutOutageMap, lightsOutOutageMapContainer, lightsOutPhone,
          lightsOutText, outageCardGuideline);
    }
    // Runs only after a break, so id is always one of the seven ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
