package trident.com.dialoga.apps.trident.ui.storm.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class StormModule
