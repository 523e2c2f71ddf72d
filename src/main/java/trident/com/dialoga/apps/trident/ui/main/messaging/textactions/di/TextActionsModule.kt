package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides no bindings and is installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class TextActionsModule {}
