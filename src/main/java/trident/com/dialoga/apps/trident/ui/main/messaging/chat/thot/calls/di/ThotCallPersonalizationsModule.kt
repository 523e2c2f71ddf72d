package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.data.local.inmemory.InMemoryThotPersonalizationsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

/**
 * Installed in the singleton component. The personalizations source is a singleton: the save use
 * case fills the list the screens observe.
 */
@InstallIn(SingletonComponent::class)
@Module
class ThotCallPersonalizationsModule {

    @Provides
    @Singleton
    fun providesThotPersonalizationsDataSource(): ThotPersonalizationsDataSource =
        InMemoryThotPersonalizationsDataSource()
}
