/*
 * Calendar view that builds HeatMapAdapter grids from the calendar's data and extraData for each
 * month.
 */
package com.lorlatec.cirro.custom

import com.roomorama.caldroid.CaldroidGridAdapter

class HeatMapView : HeatMapBaseView() {
    /**
     * Returns null while the fragment has no activity, so no adapter is built before it is
     * attached.
     */
    override fun getNewDatesGridAdapter(month: Int, year: Int): CaldroidGridAdapter? {
        return activity?.let { HeatMapAdapter(it, month, year, getCaldroidData(), extraData) }
    }
}
