/*
 * Saves a new service address for a transfer, but first rejects it if it matches the existing
 * address. A rejected form shows a dialog and sends no request. Otherwise the service's reply goes
 * to confirmation with its number, or to the error screen when that number is empty or the call
 * fails.
 */
package com.melroria.core.screens.tos.tosVerifyDetailsScreen

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.SaveTOSDetailsForm

class TOSVerifyDetailsPresenter(view: TOSVerifyDetailsScreen, configuration: PresenterConfiguration) : BasePresenter<TOSVerifyDetailsScreen>(view, configuration) {

    fun saveAddress(saveTOSDetailsForm: SaveTOSDetailsForm) {
        if(!validateAddress(saveTOSDetailsForm)) {
            screen?.showSameAddressErrorDialog()
            return
        }

        subscribeInPresenter(tosService.saveTransferServiceDetails(saveTOSDetailsForm),
            { // OnSuccess
                // A null or empty idoNumber counts as a failed save.
                if(it.idoNumber.isNullOrEmpty()) screen?.goToErrorScreen()
                else screen?.goToConfirmationScreen(it.idoNumber)
            },
            { // OnError
                Clog.e(it)
                screen?.goToErrorScreen()
            })
    }

    private fun validateAddress(saveTOSDetailsForm: SaveTOSDetailsForm): Boolean {
        val address = saveTOSDetailsForm.streetName.trim()
        // The old street number and name are joined by one space so they compare against the
        // single new street field.
        val oldAddress = "${saveTOSDetailsForm.existingStreetNumber.trim()} ${saveTOSDetailsForm.existingStreetName.trim()}"

        val aptNum = saveTOSDetailsForm.apartmentNumber.trim()
        val oldAptNum = saveTOSDetailsForm.existingApartmentNumber.trim()

        val city = saveTOSDetailsForm.city.trim()
        val oldCity = saveTOSDetailsForm.existingCity.trim()

        val state = saveTOSDetailsForm.state.trim()
        val oldState = saveTOSDetailsForm.existingState.trim()

        val zip = saveTOSDetailsForm.zip.trim()
        val oldZip = saveTOSDetailsForm.existingZip.trim()


        // Fields are trimmed and compared case-insensitively, and any one difference makes the
        // form valid. The zip counts as unchanged when the old zip contains the new one, so 12345
        // matches 12345-6789.
        return !(address.equals(oldAddress, true) &&
                aptNum.equals(oldAptNum, true) &&
                city.equals(oldCity, true) &&
                state.equals(oldState, true) &&
                oldZip.contains(zip, true))
    }

}
