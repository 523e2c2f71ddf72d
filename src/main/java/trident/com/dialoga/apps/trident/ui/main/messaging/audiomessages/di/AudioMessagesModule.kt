package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The generated provider factories in this package take this module as their instance argument.
 */
@Module
@InstallIn(SingletonComponent::class)
class AudioMessagesModule {

}
