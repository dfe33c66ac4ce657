/*
 * Navigation target for the email validation fragment. Unlike the account validation destination,
 * it has no default, so the caller must supply the Bundle.
 */
package com.melroria.core.screens.registration

import android.os.Bundle
import com.melroria.core.R
import com.melroria.core.navigation.NavigationDestination

class RegistrationEmailValidationDestination(registrationForm: Bundle) :
    NavigationDestination(R.id.registrationEmailValidationFragment, registrationForm)
