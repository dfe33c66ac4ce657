/*
 * Presenter for the enrollment screen; it adds nothing to what the base presenter provides.
 */
package com.melroria.core.screens.payment.dpp

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class DppEnrollmentPresenter(view: DppEnrollmentScreen, configuration: PresenterConfiguration) : BasePresenter<DppEnrollmentScreen>(view, configuration) {
}
