package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no provider methods, so it adds no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class CallLanguagesModule
