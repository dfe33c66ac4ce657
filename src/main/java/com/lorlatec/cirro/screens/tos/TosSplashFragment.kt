/*
 * Opens the transfer-service flow. It copies the signed-in user into the shared view model and
 * asks the presenter to check for a pending move-out on accountNumber. The presenter then calls
 * back one of the navigation methods or notifyError. Before goToTransferPending opens the pending
 * screen, it copies the pending account's date, contact details and service address into the view
 * model, so that screen can read them from the shared state.
 */
package com.lorlatec.cirro.screens.tos

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.screens.tos.tosSplashScreen.PendingMoveOutInfo
import com.melroria.core.screens.tos.tosSplashScreen.TOSSplashPresenter
import com.melroria.core.screens.tos.tosSplashScreen.TOSSplashScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R

class TosSplashFragment : BaseTosFragment<TOSSplashScreen, TOSSplashPresenter>(R.layout.fragment_tos_splash),
    TOSSplashScreen {


    override fun createPresenter(configuration: PresenterConfiguration): TOSSplashPresenter {
        return TOSSplashPresenter(this, configuration)
    }


    override  fun showProgressBar(show: Boolean) {
        super<TOSSplashScreen>.showProgressBar(show)
    }

    /**
     * This is used to check for existing open transfers, and if the user already has one, they're
     * shown the pending transfer screen.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The user is copied only when present; inside apply, this is the user object.
        presenter.userSettings.user?.apply { vm.set(vm.user, this) }

        presenter.checkPendingMoveOut(accountNumber)

    }

    override fun goToTransferPending(pendingMoveOutInfo: PendingMoveOutInfo) {
        // Every value is set before navigate, so the pending screen finds the shared state already
        // filled.
        vm.set(vm.serviceStopDate, pendingMoveOutInfo.moveOutDate)
        pendingMoveOutInfo.account.apply {
            vm.set(vm.accountDetails, this)
            vm.set(vm.contactName, fullName)
            vm.set(vm.contactPhone, phone)
            vm.set(vm.contactEmail, email)
            // The account's address fields are copied one by one into a ValidateAddressForm stored
            // as the existing service address.
            vm.set(
                vm.existingServiceAddress,
                ValidateAddressForm(
                    streetNumber = streetNumber,
                    streetName = streetName,
                    aptNumber = aptNumber,
                    city = city,
                    state = state,
                    country = country,
                    zipCode = zipCode,
                    poBox = poBox
                )
            )
        }
        navigate(TosSplashFragmentDirections.actionTosSplashFragmentToTosPendingFragment())

    }

    override fun goToEnterAddress() {
        navigate(TosSplashFragmentDirections.actionTosSplashFragmentToTosEnterAddressFragment())
    }

    override fun goToTosIntro() {
        navigate(TosSplashFragmentDirections.actionTosSplashFragmentToFragmentTosIntro())
    }

    override fun notifyError() {
        // The dialog's callback navigates up, leaving the splash screen rather than retrying the
        // check.
        DialogUtils.createGenericErrorDialog(requireContext()) {
            findNavController().navigateUp()
        }.show()
    }


    /**
     * Returns no analytics page, so no page descriptor is reported for this screen.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }
}
