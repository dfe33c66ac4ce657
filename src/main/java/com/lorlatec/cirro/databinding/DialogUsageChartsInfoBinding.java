/*
 * Collects the three required views of the dialog_usage_charts_info layout into typed final
 * fields. Each inflate overload inflates the layout and calls bind on its root. bind either finds
 * closeButton, earnBadgesText and usageChartsInfoTitle and constructs the binding, or throws
 * naming the first one missing. getRoot returns the FrameLayout root.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A view binding that makes the views inside the dialog_usage_charts_info layout
 * easier to manage and more clean to read.
 */
public final class DialogUsageChartsInfoBinding implements ViewBinding
{
    @NonNull public final ImageButton closeButton;

    @NonNull public final TextView earnBadgesText;

    /**
     * Reached only through getRoot. bind requires it to be a FrameLayout because it casts to that
     * type.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView usageChartsInfoTitle;

    private DialogUsageChartsInfoBinding( @NonNull FrameLayout rootView,
        @NonNull ImageButton closeButton, @NonNull TextView earnBadgesText,
        @NonNull TextView usageChartsInfoTitle )
    {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.earnBadgesText = earnBadgesText;
        this.usageChartsInfoTitle = usageChartsInfoTitle;
    }

    @Override
    @NonNull public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and the caller attaches it.
     */
    @NonNull public static DialogUsageChartsInfoBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull public static DialogUsageChartsInfoBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // false makes inflate return the layout root rather than parent. With attachToParent true,
        // parent must be non-null for the manual addView below.
        View root = inflater.inflate( R.layout.dialog_usage_charts_info, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Finds each required view by id beneath rootView in field order and casts it to its declared
     * type. The first missing one aborts the labelled block.
     */
    @NonNull public static DialogUsageChartsInfoBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Storing id before each lookup means a break carries the failed id out. For example, if
        // earnBadgesText is missing, usageChartsInfoTitle is never searched.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ( ImageButton ) ViewBindings.findChildViewById( rootView, id );
            if ( closeButton == null )
            {
                break missingId;
            }

            id = R.id.earnBadgesText;
            TextView earnBadgesText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( earnBadgesText == null )
            {
                break missingId;
            }

            id = R.id.usageChartsInfoTitle;
            TextView usageChartsInfoTitle = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( usageChartsInfoTitle == null )
            {
                break missingId;
            }

            // All three views were found by this point.
            return new DialogUsageChartsInfoBinding( ( FrameLayout ) rootView, closeButton,
                earnBadgesText, usageChartsInfoTitle );
        }
        // Turns the failed id into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
