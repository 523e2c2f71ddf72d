package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are available for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
class ExternalConversationModule
