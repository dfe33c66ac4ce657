/*
 * Signals a registration that the server reported as unsuccessful; it carries no message or cause.
 */
package com.melroria.core.services.registration

class RegistrationException : Exception()
