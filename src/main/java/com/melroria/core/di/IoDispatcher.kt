/*
 * Qualifier that tells one injected binding apart from others of its type.
 */
package com.melroria.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
