@file:JvmName("RegistrationEmailValidationPresenterKt")

package com.melroria.core.screens.registration

/**
 * Fallback message when the email mismatch error carries no message of its own.
 */
const val EMAILS_DO_NOT_MATCH = "Emails do not match."
