/*
 * Qualifier separating this binding from other injected bindings of the same type.
 */
package com.melroria.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
