package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.data.local.inMemory.InMemoryThotCommandsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource

/**
 * Installed in SingletonComponent, so its bindings live for the whole app process. The commands
 * source is a singleton: the setup use case fills the list the other use cases read.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThotCommandsModule {

    @Provides
    @Singleton
    fun providesThotCommandsDataSource(): ThotCommandsDataSource = InMemoryThotCommandsDataSource()
}
