package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings live for the whole app process.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThotCommandsModule
