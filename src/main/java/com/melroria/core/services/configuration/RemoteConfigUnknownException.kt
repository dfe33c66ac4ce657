/*
 * Exception that always carries a fixed message about a remote config fetch or activate failure.
 */
package com.melroria.core.services.configuration

class RemoteConfigUnknownException : Exception("Remote Config Fetch/Activate Error")
