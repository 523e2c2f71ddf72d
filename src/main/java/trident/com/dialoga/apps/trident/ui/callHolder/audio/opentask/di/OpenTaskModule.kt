package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Has no provider methods, so this module adds no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class OpenTaskModule
