/*
 * A Caldroid calendar fragment that uses the app's grid layout and wraps the library's onDetach in
 * keepChildFragmentManager.
 */
package com.lorlatec.cirro.screens.payment.date

import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.keepChildFragmentManager
import com.roomorama.caldroid.CaldroidFragment

/**
 * The Caldroid calendar of the payment and service date screens, drawn with the app's own month
 * grid instead of the library's.
 */
class CustomGridFragment : CaldroidFragment() {

    override fun getGridViewRes(): Int = R.layout.layout_custom_calendar_grid

    override fun onDetach() = keepChildFragmentManager { super.onDetach() }
}
