/*
 * Navigation target for the login fragment, identified by its resource id.
 */
package com.melroria.core.screens.login

import com.melroria.core.R
import com.melroria.core.navigation.NavigationDestination

class LoginDestination : NavigationDestination(R.id.loginFragment)
