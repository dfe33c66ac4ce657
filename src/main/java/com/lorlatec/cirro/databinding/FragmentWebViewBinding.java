/*
 * Binds the views of the fragment_web_view layout to typed fields: a WebView, two progress bars,
 * toolbar pieces and a placeholder image. The inflate overloads inflate that layout and pass its
 * root to bind, which finds each of the eleven required children by ID and builds the instance
 * only if all exist. Only loadingProgressBarLayout is wrapped in its own binding class; every
 * other field is the view itself, and toolbarLayout is a plain ConstraintLayout here.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar PCIProgressBar;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View PCIProgressBarBackground;

  @NonNull
  public final AppCompatTextView fragmentToolbarTitle;

  @NonNull
  public final Guideline loadingGuideline;

  /**
   * Wraps the included loading layout; its views are reached through this binding, not through
   * fields of this class.
   */
  @NonNull
  public final LoadingProgressbarPlaceholderBinding loadingProgressBarLayout;

  @NonNull
  public final ImageButton navButton;

  @NonNull
  public final ImageView pdfPlaceholderImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton shareButtonButton;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar PCIProgressBar, @NonNull View PCIProgressBarBackground,
      @NonNull AppCompatTextView fragmentToolbarTitle, @NonNull Guideline loadingGuideline,
      @NonNull LoadingProgressbarPlaceholderBinding loadingProgressBarLayout,
      @NonNull ImageButton navButton, @NonNull ImageView pdfPlaceholderImage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageButton shareButtonButton,
      @NonNull ConstraintLayout toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.PCIProgressBar = PCIProgressBar;
    this.PCIProgressBarBackground = PCIProgressBarBackground;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.loadingGuideline = loadingGuideline;
    this.loadingProgressBarLayout = loadingProgressBarLayout;
    this.navButton = navButton;
    this.pdfPlaceholderImage = pdfPlaceholderImage;
    this.progressBar = progressBar;
    this.shareButtonButton = shareButtonButton;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the explicit addView, so a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // id always holds the ID of the lookup currently being tried, which lets the code after the
    // block name the missing view. For example, if the first ten children exist but webView does
    // not, the message names R.id.webView.
    missingId: {
      id = R.id.PCIProgressBar;
      // findChildViewById is generic, so the assignment casts the found view to the declared type
      // and throws ClassCastException if the layout puts a different widget under this ID.
      ProgressBar PCIProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (PCIProgressBar == null) {
        break missingId;
      }

      id = R.id.PCIProgressBarBackground;
      View PCIProgressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (PCIProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.fragmentToolbarTitle;
      AppCompatTextView fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.loadingGuideline;
      Guideline loadingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loadingGuideline == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarLayout;
      View loadingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so an exception from that bind comes
      // out before navButton and the later IDs are checked.
      LoadingProgressbarPlaceholderBinding binding_loadingProgressBarLayout = LoadingProgressbarPlaceholderBinding.bind(loadingProgressBarLayout);

      id = R.id.navButton;
      ImageButton navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.pdfPlaceholderImage;
      ImageView pdfPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareButtonButton;
      AppCompatImageButton shareButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast only after all lookups, so a root that is not a ConstraintLayout fails
      // only once every child has been found.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, PCIProgressBar,
          PCIProgressBarBackground, fragmentToolbarTitle, loadingGuideline,
          binding_loadingProgressBarLayout, navButton, pdfPlaceholderImage, progressBar,
          shareButtonButton, toolbarLayout, webView);
    }
    // Reached only through a break. The resource name for the stored id gives a message like
    // Missing required view with ID: com.lorlatec.cirro:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
