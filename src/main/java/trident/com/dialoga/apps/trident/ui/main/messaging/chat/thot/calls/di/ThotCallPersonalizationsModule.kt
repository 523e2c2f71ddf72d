package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but it provides no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
class ThotCallPersonalizationsModule {

}
