/*
 * Records whether the outage check has finished; false until then.
 */
package com.lorlatec.cirro.screens

data class State(val outageLoaded: Boolean = false)
