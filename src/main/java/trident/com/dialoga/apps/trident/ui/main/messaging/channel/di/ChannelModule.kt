package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Dagger module for channel bindings; it declares no providers of its own.
 */
@Module
@InstallIn
class ChannelModule {

}
