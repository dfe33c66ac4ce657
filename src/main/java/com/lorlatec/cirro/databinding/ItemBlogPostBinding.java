/*
 * Gives typed access to the item_blog_post layout: a FrameLayout root holding a ConstraintLayout
 * card container, title, date and description texts, and three images. These include a post image,
 * an icon and a loading image, alongside a "from our blog" label and a read-more button. The
 * inflate overloads create the tree and pass it to bind. bind fetches all nine children in a fixed
 * order and builds the binding only when every one exists. Otherwise it throws with the resource
 * name of the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemBlogPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blogDateText;

  @NonNull
  public final TextView blogDescriptionText;

  @NonNull
  public final ImageView blogPostIconImage;

  @NonNull
  public final ImageView blogPostImage;

  @NonNull
  public final TextView blogTitleText;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the FrameLayout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView fromOurBlogText;

  /**
   * Kept next to blogPostImage as a separate view; the binding holds both so a caller can switch
   * between them, and nothing here decides which one shows.
   */
  @NonNull
  public final ImageView loadingBlogPostImage;

  @NonNull
  public final Button readMoreButton;

  private ItemBlogPostBinding(@NonNull FrameLayout rootView, @NonNull TextView blogDateText,
      @NonNull TextView blogDescriptionText, @NonNull ImageView blogPostIconImage,
      @NonNull ImageView blogPostImage, @NonNull TextView blogTitleText,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView fromOurBlogText,
      @NonNull ImageView loadingBlogPostImage, @NonNull Button readMoreButton) {
    this.rootView = rootView;
    this.blogDateText = blogDateText;
    this.blogDescriptionText = blogDescriptionText;
    this.blogPostIconImage = blogPostIconImage;
    this.blogPostImage = blogPostImage;
    this.blogTitleText = blogTitleText;
    this.cardContainer = cardContainer;
    this.fromOurBlogText = fromOurBlogText;
    this.loadingBlogPostImage = loadingBlogPostImage;
    this.readMoreButton = readMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied by the inflater, and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater create layout params for it.
    // addView only runs on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order of the constructor arguments, and id is overwritten before each one.
    // After a break, id names only the first child found missing; for example, if cardContainer
    // and readMoreButton are both absent, the message names cardContainer.
    missingId: {
      id = R.id.blogDateText;
      TextView blogDateText = ViewBindings.findChildViewById(rootView, id);
      if (blogDateText == null) {
        break missingId;
      }

      id = R.id.blogDescriptionText;
      TextView blogDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (blogDescriptionText == null) {
        break missingId;
      }

      id = R.id.blogPostIconImage;
      ImageView blogPostIconImage = ViewBindings.findChildViewById(rootView, id);
      if (blogPostIconImage == null) {
        break missingId;
      }

      id = R.id.blogPostImage;
      ImageView blogPostImage = ViewBindings.findChildViewById(rootView, id);
      if (blogPostImage == null) {
        break missingId;
      }

      id = R.id.blogTitleText;
      TextView blogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleText == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // The container is assigned as a ConstraintLayout; if its ID belongs to another view type,
      // this line throws ClassCastException rather than taking the missing-ID path.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fromOurBlogText;
      TextView fromOurBlogText = ViewBindings.findChildViewById(rootView, id);
      if (fromOurBlogText == null) {
        break missingId;
      }

      id = R.id.loadingBlogPostImage;
      ImageView loadingBlogPostImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlogPostImage == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      Button readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass; the nine children are already
      // checked to be non-null at this point.
      return new ItemBlogPostBinding((FrameLayout) rootView, blogDateText, blogDescriptionText,
          blogPostIconImage, blogPostImage, blogTitleText, cardContainer, fromOurBlogText,
          loadingBlogPostImage, readMoreButton);
    }
    // Resolves the numeric id to its resource name so the exception message is readable. It is
    // only reached via a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
