/*
 * Navigation target for the registration graph. If no bundle is given, it starts with an empty
 * RegistrationForm stored under REGISTRATION_FORM_KEY, the key
 * RegistrationAccountValidationPresenter also uses to pass the form on.
 */
package com.melroria.core.screens.registration

import android.os.Bundle
import com.melroria.core.R
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.navigation.NavigationDestination
import java.io.Serializable

class RegistrationAccountValidationDestination(
    registrationForm: Bundle = Bundle().apply {
        putSerializable(REGISTRATION_FORM_KEY, RegistrationForm.empty() as Serializable)
    },
) : NavigationDestination(
    R.id.nav_graph_registration,
    registrationForm
)
