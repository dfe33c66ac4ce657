/*
 * Loads a customer's account details and product list and sends enroll or cancel requests, passing
 * each result to a BaseProductsScreen. Each public method subscribes to one service call through
 * subscribeInPresenter. Success updates the screen or the stored service id. Failure shows the
 * error text on the screen and reports the same text to analyticsTrackingManager. The three calls
 * do not depend on each other, so electronicServiceId is filled only after getAccountDetails
 * succeeds.
 */
package com.melroria.core.screens.products

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.product.ProductAction
import com.melroria.core.models.product.Products
import com.melroria.core.models.product.UpdateProductForm

class BaseProductsPresenter(
    view: BaseProductsScreen,
    configuration: PresenterConfiguration,
    val analyticsTrackingManager: AnalyticsTrackingManager
) : BasePresenter<BaseProductsScreen>(view, configuration) {

    /**
     * Stays empty until getAccountDetails receives an account whose selected contract is non-null.
     * A null contract leaves the earlier value in place, and only this presenter can set it.
     */
    var electronicServiceId = ""
        private set

    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(accountService.getAccountDetails(accountNumber),
            onNext = { account: AccountDetails ->
                val selectedContract = account.getSelectedContract()
                if (selectedContract != null) this.electronicServiceId =
                    selectedContract.electricServiceId
            },
            onError = {
                screen?.displayErrorMessage(getCirroErrorMessage(it))
                analyticsTrackingManager.trackError("Error", getCirroErrorMessage(it), false)
            }
        )
    }

    fun getProducts(accountNumber: String) {
        subscribeInPresenter(
            productService.getProducts(accountNumber),
            onNext = { products: Products ->
                screen?.setProductsDetails(products)
            },
            onError = {
                screen?.displayErrorMessage(getCirroErrorMessage(it))
                analyticsTrackingManager.trackError("Error", getCirroErrorMessage(it), false)
            }
        )
    }

    fun updateProductsStatus(updateProductForm: UpdateProductForm, accountNumber: String) {
        // Both the enrolled flag and the analytics event come from the form's action. Only an
        // action equal to ProductAction.ENROLL.code counts as enrolling. Any other code, such as a
        // cancel, sets the view to not enrolled and fires the cancel event.
        subscribeInPresenter(
            productService.updateProductsStatus(updateProductForm, accountNumber),
            onNext = {
                screen?.adjustViewUserEnrolled(updateProductForm.action == ProductAction.ENROLL.code)
                if (updateProductForm.action == ProductAction.ENROLL.code) {
                    screen?.membershipSignUpAnalyticsEvent()
                } else {
                    screen?.cancelMembershipAnalyticsEvent()
                }
            },
            onError = {
                screen?.displayErrorMessage(getCirroErrorMessage(it))
                analyticsTrackingManager.trackError("Error", getCirroErrorMessage(it), false)
            }
        )
    }

}
