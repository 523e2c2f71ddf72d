/*
 * Hilt module, installed in the singleton component, that supplies the Thot chat's message API and
 * language data source. The message API has no scope, so each injection gets a new Mezu-backed
 * instance built on the graph's ConnectionProtocol. The language data source is scoped, so one
 * in-memory instance is shared across the whole component.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.local.inmemory.InMemoryThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu.MezuThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource

@InstallIn(SingletonComponent::class)
@Module
class ThotChatModule {

    @Provides
    fun providesThotMessagesAPI(connection: ConnectionProtocol): ThotMessagesAPI = MezuThotMessagesAPI(connection)

    /**
     * This scope is what makes every consumer see the same in-memory language state.
     */
    @Provides
    @Singleton
    fun providesThotLanguageDataSource(): ThotLanguageDataSource = InMemoryThotLanguageDataSource()
}
