@file:JvmName("BaseRegistrationFragmentKt")

package com.lorlatec.cirro.screens.registration

/**
 * Bundle key under which the registration form travels between steps, shared by the getter and
 * setter of registrationForm.
 */
const val REGISTRATION_FORM_KEY = "registrationForm"
