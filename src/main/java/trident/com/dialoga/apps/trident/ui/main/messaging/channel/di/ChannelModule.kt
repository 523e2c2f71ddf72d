package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for channel bindings; it declares no providers of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChannelModule {

}
