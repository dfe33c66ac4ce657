/*
 * Binds the six required views of the dialog_unearned_badges layout to typed final fields. The
 * inflate overloads produce the view tree and delegate to bind. bind looks up each child by id in
 * field order and either builds the instance or throws on the first missing view, naming it.
 * getRoot returns the FrameLayout at the top of the layout.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A view binding that makes the views inside the dialog_unearned_badges layout
 * easier to manage and cleaner to read.
 */
public final class DialogUnearnedBadgesBinding implements ViewBinding
{
    /**
     * Cast to Button in bind, so the view under this id must be a Button or a subclass.
     */
    @NonNull public final Button acceptButton;

    @NonNull public final TextView badgeCopyText;

    @NonNull public final ImageView badgeShieldImage;

    @NonNull public final TextView badgeTitleText;

    @NonNull public final ImageView badgeTypeImage;

    @NonNull public final ImageButton closeButton;

    /**
     * Private root returned by getRoot; bind requires it to be a FrameLayout.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Only bind calls this, after each view has been found, so no argument is null.
     */
    private DialogUnearnedBadgesBinding( @NonNull FrameLayout rootView,
        @NonNull Button acceptButton, @NonNull TextView badgeCopyText,
        @NonNull ImageView badgeShieldImage, @NonNull TextView badgeTitleText,
        @NonNull ImageView badgeTypeImage, @NonNull ImageButton closeButton )
    {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.badgeCopyText = badgeCopyText;
        this.badgeShieldImage = badgeShieldImage;
        this.badgeTitleText = badgeTitleText;
        this.badgeTypeImage = badgeTypeImage;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates detached with no container layout parameters; attaching getRoot is left to the
     * caller.
     */
    @NonNull public static DialogUnearnedBadgesBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull public static DialogUnearnedBadgesBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // false keeps the result equal to the layout root. When attachToParent is true, parent
        // must be non-null because it is added to by hand below.
        View root = inflater.inflate( R.layout.dialog_unearned_badges, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        // The attach happens before bind, so on a missing view the root is already in parent when
        // the exception is thrown.
        return bind( root );
    }

    /**
     * Finds each required child under rootView and casts it to its field type. A missing id ends
     * in NullPointerException, and a wrong view class ends in ClassCastException.
     */
    @NonNull public static DialogUnearnedBadgesBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before looking it up. A break therefore leaves id naming the
        // first missing view, for example badgeShieldImage when both it and closeButton are
        // absent.
        missingId: {
            id = R.id.acceptButton;
            Button acceptButton = ( Button ) ViewBindings.findChildViewById( rootView, id );
            if ( acceptButton == null )
            {
                break missingId;
            }

            id = R.id.badgeCopyText;
            TextView badgeCopyText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeCopyText == null )
            {
                break missingId;
            }

            id = R.id.badgeShieldImage;
            ImageView badgeShieldImage = ( ImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeShieldImage == null )
            {
                break missingId;
            }

            id = R.id.badgeTitleText;
            TextView badgeTitleText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeTitleText == null )
            {
                break missingId;
            }

            id = R.id.badgeTypeImage;
            ImageView badgeTypeImage = ( ImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( badgeTypeImage == null )
            {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ( ImageButton ) ViewBindings.findChildViewById( rootView, id );
            if ( closeButton == null )
            {
                break missingId;
            }

            return new DialogUnearnedBadgesBinding( ( FrameLayout ) rootView, acceptButton,
                badgeCopyText, badgeShieldImage, badgeTitleText, badgeTypeImage, closeButton );
        }
        // Converts the stored id to its resource name so the thrown message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
