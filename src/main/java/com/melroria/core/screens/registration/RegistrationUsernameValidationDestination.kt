/*
 * Names the navigation target for the username-validation fragment, passing the given Bundle as
 * its arguments.
 */
package com.melroria.core.screens.registration

import android.os.Bundle

import com.melroria.core.R
import com.melroria.core.navigation.NavigationDestination

class RegistrationUsernameValidationDestination(registrationForm: Bundle) :
        NavigationDestination(R.id.registrationUsernameValidationFragment, registrationForm)
