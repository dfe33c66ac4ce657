/*
 * Qualifier tagging one injected binding so that bindings of the same type do not clash.
 */
package com.melroria.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitInternal
