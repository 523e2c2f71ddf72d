package trident.com.dialoga.apps.trident.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component but declares no providers, so it adds no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogoutModule
