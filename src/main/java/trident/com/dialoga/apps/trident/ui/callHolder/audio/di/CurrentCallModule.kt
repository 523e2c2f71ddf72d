package trident.com.dialoga.apps.trident.ui.callHolder.audio.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class CurrentCallModule
