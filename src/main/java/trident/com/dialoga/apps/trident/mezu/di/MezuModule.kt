package trident.com.dialoga.apps.trident.mezu.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and carries only the module annotations.
 */
@Module
@InstallIn(SingletonComponent::class)
class MezuModule
