/*
 * Navigation target for the password step, passing the registration form Bundle along with the
 * fragment id.
 */
package com.melroria.core.screens.registration

import android.os.Bundle

import com.melroria.core.R
import com.melroria.core.navigation.NavigationDestination

class RegistrationPasswordValidationDestination(registrationForm: Bundle) :
    NavigationDestination(
        R.id.registrationPasswordValidationFragment,
        registrationForm
    )
