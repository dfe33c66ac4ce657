/*
 * Binds the two required text views of the dpp_payment_breakdown_item layout, costAmount and
 * costDate, under a ConstraintLayout root. The inflate overloads inflate the layout and delegate
 * to bind. bind returns a binding only when both views exist and throws otherwise.
 */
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

/**
 * A view binding that makes the views inside the dpp_payment_breakdown_item layout
 * easier to manage and more clean to read.
 */
public final class DppPaymentBreakdownItemBinding implements ViewBinding
{
    @NonNull public final TextView costAmount;

    @NonNull public final TextView costDate;

    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull private final ConstraintLayout rootView;

    private DppPaymentBreakdownItemBinding( @NonNull ConstraintLayout rootView,
        @NonNull TextView costAmount, @NonNull TextView costDate )
    {
        this.rootView = rootView;
        this.costAmount = costAmount;
        this.costDate = costDate;
    }

    @Override
    @NonNull public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull public static DppPaymentBreakdownItemBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it
     * directly.
     */
    @NonNull public static DppPaymentBreakdownItemBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // With attach false, the inflater returns the item's own root; a given parent only shapes
        // its layout parameters.
        View root = inflater.inflate( R.layout.dpp_payment_breakdown_item, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Looks up costAmount, then costDate. If both are missing, the exception names costAmount.
     */
    @NonNull public static DppPaymentBreakdownItemBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup so the throw below reports the one that failed.
        missingId: {
            id = R.id.costAmount;
            TextView costAmount = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( costAmount == null )
            {
                break missingId;
            }

            id = R.id.costDate;
            TextView costDate = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( costDate == null )
            {
                break missingId;
            }

            return new DppPaymentBreakdownItemBinding( ( ConstraintLayout ) rootView, costAmount,
                costDate );
        }
        // Only reached by a break; the failed id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
