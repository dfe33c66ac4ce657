/*
 * View contract for enrollment, whose only callback shows an error message.
 */
package com.melroria.core.screens.payment.dpp

import com.melroria.core.base.BaseScreen

interface DppEnrollmentScreen : BaseScreen {
	fun goToError(message : String)
}
