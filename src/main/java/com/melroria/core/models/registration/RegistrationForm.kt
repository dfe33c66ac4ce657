/*
 * Carries one registration's data as a serializable record that also serves as a BaseResponseModel
 * through resultCode and resultDisplayText; only lastName and contractAccountNumber are required,
 * and the rest default to blank or false.
 */
package com.melroria.core.models.registration

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class RegistrationForm(
    val lastName: String,
    var contractAccountNumber: String,
    var firstName: String = "",
    var password: String = "",
    var confirmedPassword: String = "",
    var businessPartnerNumber: String = "",
    var businessPartnerName: String = "",
    var id: String = "",
    var email: String = "",
    var confirmedEmail: String = "",
    var username: String = "",
    var checkDigit: String = "",
    var marketingPref: Boolean = false,
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
    var identificationCode: String = "",
    var identificationValue: String = ""
) : Serializable, BaseResponseModel {

    companion object {

        /**
         * Passes all seventeen arguments by position in declaration order, with false landing on
         * marketingPref as the thirteenth, so reordering constructor parameters would silently
         * shift values into the wrong fields.
         */
        fun empty(): RegistrationForm {
            return RegistrationForm(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                "",
                "",
                "",
                ""
            )
        }
    }
}
