/*
 * Holds typed references to the three required views of the dialog_usage_charts_cutoff layout.
 * Inflating goes through the inflate overloads into bind. bind finds closeButton,
 * usageChartsCutoffCopy and usageChartsCutoffTitle by id, or throws naming the first one absent. A
 * returned binding has all fields set, and getRoot gives its FrameLayout root.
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
 * A view binding that makes the views inside the dialog_usage_charts_cutoff layout
 * easier to manage and more clean to read.
 */
public final class DialogUsageChartsCutoffBinding implements ViewBinding
{
    @NonNull public final ImageButton closeButton;

    /**
     * bind casts the root to FrameLayout, so another top-level class fails with
     * ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView usageChartsCutoffCopy;

    @NonNull public final TextView usageChartsCutoffTitle;

    private DialogUsageChartsCutoffBinding( @NonNull FrameLayout rootView,
        @NonNull ImageButton closeButton, @NonNull TextView usageChartsCutoffCopy,
        @NonNull TextView usageChartsCutoffTitle )
    {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.usageChartsCutoffCopy = usageChartsCutoffCopy;
        this.usageChartsCutoffTitle = usageChartsCutoffTitle;
    }

    @Override
    @NonNull public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * With a null parent, the root is returned unattached and without parent-derived layout
     * parameters.
     */
    @NonNull public static DialogUsageChartsCutoffBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull public static DialogUsageChartsCutoffBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // Attach is false so the inflater returns the layout root for bind. A non-null parent is
        // still used for layout parameters and is required when attachToParent is true.
        View root = inflater.inflate( R.layout.dialog_usage_charts_cutoff, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Looks up each view in field order and casts it to the field type, giving either a complete
     * binding or an exception.
     */
    @NonNull public static DialogUsageChartsCutoffBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned just before each lookup. If both usageChartsCutoffCopy and
        // usageChartsCutoffTitle are missing, the break leaves usageChartsCutoffCopy's id.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ( ImageButton ) ViewBindings.findChildViewById( rootView, id );
            if ( closeButton == null )
            {
                break missingId;
            }

            id = R.id.usageChartsCutoffCopy;
            TextView usageChartsCutoffCopy = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( usageChartsCutoffCopy == null )
            {
                break missingId;
            }

            id = R.id.usageChartsCutoffTitle;
            TextView usageChartsCutoffTitle = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( usageChartsCutoffTitle == null )
            {
                break missingId;
            }

            // Reached only once all three lookups have found a view.
            return new DialogUsageChartsCutoffBinding( ( FrameLayout ) rootView, closeButton,
                usageChartsCutoffCopy, usageChartsCutoffTitle );
        }
        // The id left by the break becomes a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
