/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package trident.com.dialoga.apps.trident.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UIMediatorModule
