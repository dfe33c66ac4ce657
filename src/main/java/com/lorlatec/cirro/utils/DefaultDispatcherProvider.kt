/*
 * Injectable DispatcherProvider that keeps all of the interface's default dispatchers.
 */
package com.lorlatec.cirro.utils

import javax.inject.Inject

class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider
