package com.lorlatec.cirro.custom

import com.roomorama.caldroid.CaldroidGridAdapter

/**
 * This class hosts a heat map view used by the dashboard
 *
 * @constructor Create empty Heatmap view
 */
class HeatMapDashboardView : HeatMapBaseView() {

    /**
     * Returns null until the fragment is attached to an activity. The dashboard always uses the
     * simple cell layout.
     */
    override fun getNewDatesGridAdapter(month: Int, year: Int): CaldroidGridAdapter? {
        return activity?.let {
            HeatMapAdapter(
                it, month, year,
                getCaldroidData(), extraData, true
            )
        }
    }

    override fun refreshView() {
        // -1 means no month has been chosen yet, so there is nothing to draw.
        if (month == -1 || year == -1) {
            return
        }

        refreshMonthTitleTextView()

        //                For dashboard
        datePagerAdapters.firstOrNull()?.let {
            it.setCaldroidData(it.caldroidData)
            // Re-applying the adapter's own maps makes HeatMapAdapter recompute its stats before
            // the grid redraws.
            it.setExtraData(it.extraData)
            it.updateToday()
            it.notifyDataSetChanged()
        }
    }
}
