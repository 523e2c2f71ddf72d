package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding it provides is shared across the whole
 * application.
 */
@InstallIn(SingletonComponent::class)
@Module
class ThotChatModule {
}
