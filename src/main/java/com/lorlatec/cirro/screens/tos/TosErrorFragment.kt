/*
 * Shows the transfer-service error layout at header step 0, with a presenter that adds no behavior
 * and no analytics page descriptor. Instead, building the presenter records an error event that
 * carries the plan-options error text.
 */
package com.lorlatec.cirro.screens.tos

import analytics.framework.models.PageDescriptor
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.R

class TosErrorFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_error), BaseScreen {

    override val headerTitle: Int?
        get() = R.string.transfer_service

    override var headerStep = 0

    override fun showProgressBar(show: Boolean) {
        super<BaseScreen>.showProgressBar(show)
    }

    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        // Runs each time a presenter is created, logging a non-login error with an empty error
        // code and the localized error body as description.
        analyticsTrackingManager.trackError(
            errorCode = "", errorDescription = getString(R.string.tos_plan_options_error_body),
            isLogin = false,
        )
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }
}
