/*
 * Hilt qualifier that selects the mezu socket's connection-state store binding.
 */
package trident.com.dialoga.apps.trident.messi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MezuSocketConnectionStateStore
