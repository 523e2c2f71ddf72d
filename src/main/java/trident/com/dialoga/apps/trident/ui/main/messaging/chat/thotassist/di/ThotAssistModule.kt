package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuTHOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiTHOTAssistMessagesDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiThotAssistEventParser
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase

/**
 * Installed in the singleton component, but no method here carries a scope annotation, so Dagger
 * calls the matching method on every injection and each consumer gets a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThotAssistModule {

    @Provides
    fun providesThotAssistAPI(connectionProtocol: ConnectionProtocol) =
        MezuThotAssistAPI(connectionProtocol)

    @Provides
    fun providesMoshiTHOTAssistMessagesDecoder(moshi: Moshi) =
        MoshiTHOTAssistMessagesDecoder(moshi)

    @Provides
    fun providesMoshiThotAssistEventParser(moshi: Moshi) =
        MoshiThotAssistEventParser(moshi)

    @Provides
    fun providesTHOTAssistMessagesAPI(
        connectionProtocol: ConnectionProtocol,
        moshiTHOTAssistMessagesDecoder: MoshiTHOTAssistMessagesDecoder,
        loggerApi: LoggerApi
    ) = MezuTHOTAssistMessagesAPI(
        connectionProtocol,
        moshiTHOTAssistMessagesDecoder,
        loggerApi
    )

    /**
     * Each injection of this binding launches one more welcome-message save into the injected
     * source.
     */
    @Provides
    fun providesThotAssistMessagesDataSource(
        inMemoryThotAssistMessagesDataSource: InMemoryThotAssistMessagesDataSource,
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase,
        tridentScope: TridentScope
    ): ThotAssistMessagesDataSource {
        // Seed the conversation with the welcome message
        tridentScope.launch {
            // Runs on tridentScope after this method has returned, so a reader that queries at
            // once can find the conversation without the welcome message.
            inMemoryThotAssistMessagesDataSource.saveMessage(
                getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
            )
        }

        // The same instance that was passed in, exposed through the interface type.
        return inMemoryThotAssistMessagesDataSource
    }

    /**
     * Unlike the messages source above, the welcome message is passed in at construction, so it is
     * present before the source is returned.
     */
    @Provides
    fun providesThotAssistMemberMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ) =
        InMemoryThotAssistMemberMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )

    /**
     * Built with a freshly requested welcome message on each injection, the same as the member
     * source.
     */
    @Provides
    fun providesThotAssistWidgetMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ) =
        InMemoryThotAssistWidgetMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )


    @Provides
    fun providesThotAssistExternalConversationMessagesDataSource(
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase
    ) =
        InMemoryThotAssistExternalConversationMessagesDataSource(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
        )
}
