package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class LayoutLinksCopyrightFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView privacyPipe;

  /**
   * Typed as TextView although named as a button, so callers attach click handling to a TextView;
   * reportAnErrorButton and termsOfUseButton are typed the same way.
   */
  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView reportAnErrorButton;

  @NonNull
  public final TextView termsOfUseButton;

  @NonNull
  public final TextView termsPipe;

  @NonNull
  public final TextView versionInfo;

  private LayoutLinksCopyrightFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyInfo, @NonNull TextView privacyPipe,
      @NonNull TextView privacyPolicyButton, @NonNull TextView reportAnErrorButton,
      @NonNull TextView termsOfUseButton, @NonNull TextView termsPipe,
      @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.companyInfo = companyInfo;
    this.privacyPipe = privacyPipe;
    this.privacyPolicyButton = privacyPolicyButton;
    this.reportAnErrorButton = reportAnErrorButton;
    this.termsOfUseButton = termsOfUseButton;
    this.termsPipe = termsPipe;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinksCopyrightFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinksCopyrightFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the footer root itself; attaching is done by hand, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_links_copyright_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinksCopyrightFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups follow field order, so when several children are absent the error names the
      // earliest one in this sequence, for example companyInfo before versionInfo.
      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.privacyPipe;
      TextView privacyPipe = ViewBindings.findChildViewById(rootView, id);
      if (privacyPipe == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.reportAnErrorButton;
      TextView reportAnErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorButton == null) {
        break missingId;
      }

      id = R.id.termsOfUseButton;
      TextView termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseButton == null) {
        break missingId;
      }

      id = R.id.termsPipe;
      TextView termsPipe = ViewBindings.findChildViewById(rootView, id);
      if (termsPipe == null) {
        break missingId;
      }

      id = R.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the footer root is not a ConstraintLayout, and
      // that happens only after all seven lookups have succeeded.
      return new LayoutLinksCopyrightFooterBinding((ConstraintLayout) rootView, companyInfo,
          privacyPipe, privacyPolicyButton, reportAnErrorButton, termsOfUseButton, termsPipe,
          versionInfo);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message shows which view is missing by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
