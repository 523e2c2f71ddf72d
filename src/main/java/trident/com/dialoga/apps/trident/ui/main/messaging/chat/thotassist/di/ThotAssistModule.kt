/*
 * Wires the THOT assist feature into the app-wide Hilt graph. The network-facing pieces are
 * unscoped and rebuilt on every injection: ThotAssistAPI, THOTAssistMessagesAPI, and the
 * Moshi-based decoder and event parser. The in-memory data sources are singletons. The messages
 * API is built from ConnectionProtocol, the decoder provided here and LoggerApi.
 * GetTHOTAssistWelcomeMessageUseCase seeds four message sources: three get the welcome message
 * through their constructor, and the main messages source gets it through a save launched on
 * TridentScope.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryCurrentSelectedThotAssistPersonalizationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuTHOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiTHOTAssistMessagesDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiThotAssistEventParser
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.THOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.local.inmemory.InMemoryWidgetThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.WidgetThotAssistMessagesDataSource

/**
 * Installed in the singleton component. The in-memory message sources are singletons: the
 * received-message use cases write the same instance the load use cases observe.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThotAssistModule {

    @Provides
    fun providesThotAssistAPI(connectionProtocol: ConnectionProtocol): ThotAssistAPI =
        MezuThotAssistAPI(connectionProtocol)

    /**
     * The return type is inferred as the concrete MoshiTHOTAssistMessagesDecoder, so that class,
     * not an interface, is the binding key. providesTHOTAssistMessagesAPI below resolves its
     * decoder parameter through it.
     */
    @Provides
    fun providesMoshiTHOTAssistMessagesDecoder(moshi: Moshi) =
        MoshiTHOTAssistMessagesDecoder(moshi)

    /**
     * Bound under the concrete MoshiThotAssistEventParser type, so injection sites must request
     * that class. It is unscoped, so each request gets a new parser over the injected Moshi.
     */
    @Provides
    fun providesMoshiThotAssistEventParser(moshi: Moshi) =
        MoshiThotAssistEventParser(moshi)

    /**
     * Each injection builds a new MezuTHOTAssistMessagesAPI. The decoder provider is unscoped too,
     * so a new decoder is built along with it.
     */
    @Provides
    fun providesTHOTAssistMessagesAPI(
        connectionProtocol: ConnectionProtocol,
        moshiTHOTAssistMessagesDecoder: MoshiTHOTAssistMessagesDecoder,
        loggerApi: LoggerApi
    ): THOTAssistMessagesAPI = MezuTHOTAssistMessagesAPI(
        connectionProtocol,
        moshiTHOTAssistMessagesDecoder,
        loggerApi
    )

    /**
     * The welcome message is saved once, when the singleton source is built.
     */
    @Provides
    @Singleton
    fun providesThotAssistMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase,
        tridentScope: TridentScope
    ): ThotAssistMessagesDataSource {
        // One instance is created before the launch so that the seeding coroutine and the returned
        // binding act on the same object. With @Singleton the component caches it, so later
        // injections skip this body and start no second welcome save.
        val inMemoryThotAssistMessagesDataSource = InMemoryThotAssistMessagesDataSource()
        // Seed the conversation with the welcome message
        tridentScope.launch {
            // launch returns at once, so the first reader can receive this source before the
            // welcome message is saved. The message is also built inside the coroutine, not on the
            // injecting thread.
            inMemoryThotAssistMessagesDataSource.saveMessage(
                getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
            )
        }

        // Exposed through the interface type.
        return inMemoryThotAssistMessagesDataSource
    }

    /**
     * Unlike the main messages source, here the welcome message is built synchronously on the
     * injecting thread and handed to the constructor, so it is in place before any caller gets the
     * source.
     */
    @Provides
    @Singleton
    fun providesThotAssistMemberMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ): ThotAssistMemberMessagesDataSource =
        InMemoryThotAssistMemberMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )

    /**
     * Built with the welcome message, the same as the member source.
     */
    @Provides
    @Singleton
    fun providesThotAssistWidgetMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ): ThotAssistWidgetMessagesDataSource =
        InMemoryThotAssistWidgetMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )


    /**
     * Seeded the same way as the member and widget sources, with a separate buildWelcomeMessage()
     * call for this source.
     */
    @Provides
    @Singleton
    fun providesThotAssistExternalConversationMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ): ThotAssistExternalConversationMessagesDataSource =
        InMemoryThotAssistExternalConversationMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )

    /**
     * Takes no welcome seed. As a singleton, the selection one consumer writes is the one every
     * other injector reads.
     */
    @Provides
    @Singleton
    fun providesCurrentSelectedThotAssistPersonalizationDataSource(): CurrentSelectedThotAssistPersonalizationDataSource =
        InMemoryCurrentSelectedThotAssistPersonalizationDataSource()

    // The widget log's THOT assist chats: saved by the widget handler, read by the log screen.
    @Provides
    @Singleton
    fun providesWidgetThotAssistMessagesDataSource(): WidgetThotAssistMessagesDataSource =
        InMemoryWidgetThotAssistMessagesDataSource()
}
