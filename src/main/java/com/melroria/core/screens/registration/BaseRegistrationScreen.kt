/*
 * Screen callbacks for registration steps. Error display and accountCreated default to no-ops, so
 * implementers may leave them out.
 */
package com.melroria.core.screens.registration

import com.melroria.core.base.BaseScreen

interface BaseRegistrationScreen : BaseScreen {

    fun setFormError(error: String?, topError: Boolean = false)

    fun enableNextButton(enable: Boolean)

    fun clearErrors()


    fun displayErrorMessage(error: String) {}

    fun accountCreated() {}
}
