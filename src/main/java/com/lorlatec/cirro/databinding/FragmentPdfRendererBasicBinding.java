/*
 * Binds the basic PDF renderer layout: a ConstraintLayout root holding a touch image view,
 * previous and next buttons inside a LinearLayout, a placeholder image, a guideline, and bindings
 * of an included loading placeholder and a close-button toolbar. bind looks up eight children by
 * ID and throws on the first missing one. pfdTopContainer is not looked up at all: it is the root
 * view itself, so it and getRoot return the same object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.TouchImageView;

public final class FragmentPdfRendererBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TouchImageView imageView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline loadingGuideline;

  @NonNull
  public final LoadingProgressbarPlaceholderBinding loadingProgressBarLayout;

  @NonNull
  public final CirroButton nextButton;

  @NonNull
  public final ImageView pdfPlaceholderImage;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout pfdTopContainer;

  @NonNull
  public final CirroButton previousButton;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  private FragmentPdfRendererBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TouchImageView imageView,
      @NonNull Guideline loadingGuideline,
      @NonNull LoadingProgressbarPlaceholderBinding loadingProgressBarLayout,
      @NonNull CirroButton nextButton, @NonNull ImageView pdfPlaceholderImage,
      @NonNull ConstraintLayout pfdTopContainer, @NonNull CirroButton previousButton,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.imageView = imageView;
    this.loadingGuideline = loadingGuideline;
    this.loadingProgressBarLayout = loadingProgressBarLayout;
    this.nextButton = nextButton;
    this.pdfPlaceholderImage = pdfPlaceholderImage;
    this.pfdTopContainer = pfdTopContainer;
    this.previousButton = previousButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, with the parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer_basic, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The TouchImageView cast happens at this assignment, so a plain ImageView under this ID
      // would throw ClassCastException.
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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
      // The placeholder include is bound through its own bind, so its inner children are checked
      // before nextButton is looked up.
      LoadingProgressbarPlaceholderBinding binding_loadingProgressBarLayout = LoadingProgressbarPlaceholderBinding.bind(loadingProgressBarLayout);

      id = R.id.nextButton;
      CirroButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pdfPlaceholderImage;
      ImageView pdfPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfPlaceholderImage == null) {
        break missingId;
      }

      // Filled from the root directly because findChildViewById searches only descendants and
      // cannot return rootView itself. No lookup can fail here, so id is not updated.
      ConstraintLayout pfdTopContainer = (ConstraintLayout) rootView;

      id = R.id.previousButton;
      CirroButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The root is passed twice, once as rootView and once as pfdTopContainer.
      return new FragmentPdfRendererBasicBinding((ConstraintLayout) rootView, buttonsLayout,
          imageView, loadingGuideline, binding_loadingProgressBarLayout, nextButton,
          pdfPlaceholderImage, pfdTopContainer, previousButton, binding_toolbarLayout);
    }
    // id names the first child not found. For example, if every view through pdfPlaceholderImage
    // is found but previousButton is absent, id is R.id.previousButton and the message ends in
    // id/previousButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
