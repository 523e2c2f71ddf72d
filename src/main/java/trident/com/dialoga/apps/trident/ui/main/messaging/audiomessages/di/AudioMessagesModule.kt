package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * The generated provider factories in this package take this module as their instance argument.
 */
@Module
@InstallIn
class AudioMessagesModule {

}
