/*
 * Wraps the views of the dialog_earned_badges layout so callers reach them through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout and hand its root to bind. bind looks up thirteen required child views by id and passes
 * them, with the root, to the private constructor. If any view is missing, bind throws instead of
 * returning a partial binding, so every public field of a returned instance refers to a found
 * view.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A view binding that makes the views inside the dialog_earned_badges layout
 * easier to manage and cleaner to read.
 */
public final class DialogEarnedBadgesBinding implements ViewBinding
{
    @NonNull public final TextView badgeCopyText;

    @NonNull public final Guideline badgeHeightGuideline;

    @NonNull public final TextView badgeLabelCenterText;

    @NonNull public final TextView badgeLabelLeftText;

    @NonNull public final TextView badgeLabelRightText;

    @NonNull public final ImageView badgeShieldCenterImage;

    @NonNull public final ImageView badgeShieldLeftImage;

    @NonNull public final ImageView badgeShieldRightImage;

    @NonNull public final TextView badgeTitleText;

    /**
     * Declared as a plain View, so the lookup in bind does no cast and any view class under this
     * id is accepted.
     */
    @NonNull public final View cardContainer;

    @NonNull public final Guideline cardWidthGuideline;

    @NonNull public final ImageButton closeButton;

    /**
     * Kept private and reached only through getRoot. bind casts it to FrameLayout, so a layout
     * whose top element is another class fails there with ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageButton shareButton;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogEarnedBadgesBinding( @NonNull FrameLayout rootView, @NonNull TextView badgeCopyText,
        @NonNull Guideline badgeHeightGuideline, @NonNull TextView badgeLabelCenterText,
        @NonNull TextView badgeLabelLeftText, @NonNull TextView badgeLabelRightText,
        @NonNull ImageView badgeShieldCenterImage, @NonNull ImageView badgeShieldLeftImage,
        @NonNull ImageView badgeShieldRightImage, @NonNull TextView badgeTitleText,
        @NonNull View cardContainer, @NonNull Guideline cardWidthGuideline,
        @NonNull ImageButton closeButton, @NonNull ImageButton shareButton )
    {
        this.rootView = rootView;
        this.badgeCopyText = badgeCopyText;
        this.badgeHeightGuideline = badgeHeightGuideline;
        this.badgeLabelCenterText = badgeLabelCenterText;
        this.badgeLabelLeftText = badgeLabelLeftText;
        this.badgeLabelRightText = badgeLabelRightText;
        this.badgeShieldCenterImage = badgeShieldCenterImage;
        this.badgeShieldLeftImage = badgeShieldLeftImage;
        this.badgeShieldRightImage = badgeShieldRightImage;
        this.badgeTitleText = badgeTitleText;
        this.cardContainer = cardContainer;
        this.cardWidthGuideline = cardWidthGuideline;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent. The layout's root therefore gets no layout parameters from a
     * container and is not attached anywhere; the caller must place getRoot into a hierarchy
     * itself.
     */
    @NonNull public static DialogEarnedBadgesBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull public static DialogEarnedBadgesBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // Passing false and adding the view below keeps the inflater's result equal to the
        // layout's own root rather than the parent. When a parent is given, the inflater still
        // uses it to build fitting layout parameters for that root.
        View root = inflater.inflate( R.layout.dialog_earned_badges, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        // bind runs after the attach. If a view is missing, the exception is thrown with the root
        // already added to parent.
        return bind( root );
    }

    /**
     * Returns a binding or throws NullPointerException naming the first missing id. Each found
     * view is cast to its field's type, so a view of another class under a matching id raises
     * ClassCastException instead.
     */
    @NonNull public static DialogEarnedBadgesBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step assigns id before its lookup, so at any break id already holds the id that
        // failed. Lookups run in field order: if both closeButton and shareButton are missing, the
        // message names closeButton, and shareButton is never searched.
        missingId: {
            id = R.id.badgeCopyText;
            TextView badgeCopyText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeCopyText == null )
            {
                break missingId;
            }

            id = R.id.badgeHeightGuideline;
            Guideline badgeHeightGuideline = ( Guideline ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeHeightGuideline == null )
            {
                break missingId;
            }

            id = R.id.badgeLabelCenterText;
            TextView badgeLabelCenterText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeLabelCenterText == null )
            {
                break missingId;
            }

            id = R.id.badgeLabelLeftText;
            TextView badgeLabelLeftText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeLabelLeftText == null )
            {
                break missingId;
            }

            id = R.id.badgeLabelRightText;
            TextView badgeLabelRightText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeLabelRightText == null )
            {
                break missingId;
            }

            id = R.id.badgeShieldCenterImage;
            ImageView badgeShieldCenterImage = ( ImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeShieldCenterImage == null )
            {
                break missingId;
            }

            id = R.id.badgeShieldLeftImage;
            ImageView badgeShieldLeftImage = ( ImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeShieldLeftImage == null )
            {
                break missingId;
            }

            id = R.id.badgeShieldRightImage;
            ImageView badgeShieldRightImage = ( ImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeShieldRightImage == null )
            {
                break missingId;
            }

            id = R.id.badgeTitleText;
            TextView badgeTitleText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeTitleText == null )
            {
                break missingId;
            }

            id = R.id.cardContainer;
            View cardContainer = ViewBindings.findChildViewById( rootView, id );
            if ( cardContainer == null )
            {
                break missingId;
            }

            id = R.id.cardWidthGuideline;
            Guideline cardWidthGuideline = ( Guideline ) ViewBindings.findChildViewById( rootView, id );
            if ( cardWidthGuideline == null )
            {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ( ImageButton ) ViewBindings.findChildViewById( rootView, id );
            if ( closeButton == null )
            {
                break missingId;
            }

            id = R.id.shareButton;
            ImageButton shareButton = ( ImageButton ) ViewBindings.findChildViewById( rootView, id );
            if ( shareButton == null )
            {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view. The FrameLayout cast of the
            // root is the last check before construction.
            return new DialogEarnedBadgesBinding( ( FrameLayout ) rootView, badgeCopyText,
                badgeHeightGuideline, badgeLabelCenterText, badgeLabelLeftText, badgeLabelRightText,
                badgeShieldCenterImage, badgeShieldLeftImage, badgeShieldRightImage, badgeTitleText,
                cardContainer, cardWidthGuideline, closeButton, shareButton );
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry name, so the message ends in something like id/shareButton rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
