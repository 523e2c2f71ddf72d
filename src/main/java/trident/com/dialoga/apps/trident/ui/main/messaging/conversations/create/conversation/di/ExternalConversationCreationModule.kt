/*
 * This Hilt module wires external-conversation creation and the widget conversation APIs into the
 * application-wide component. The socket API is built once from the connection protocol, the
 * presence controller, user data and a Moshi-backed decoder. It is then handed out again under its
 * ExternalConversationAPI interface, so both injection types get that one object. The result flow,
 * the new-conversations flow and the bot and template-parameter data sources are created with no
 * arguments and scoped as singletons. Whatever one class writes into them, another class reads
 * back. The widget bindings use the same pattern of binding a concrete class to its interface.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MoshiExternalConversationCreationDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationBotsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationResultFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationNewConversationsFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationTemplateParametersDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPIComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.InMemoryPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource

/**
 * Installed in SingletonComponent, so anything it provides lives as long as the application.
 * The API keeps one waiting caller per request kind, and the flows are read by the screen while
 * the socket handlers write them, so each is one shared instance.
 */
@InstallIn(SingletonComponent::class)
@Module
class ExternalConversationCreationModule {

    /**
     * The decoder is built here instead of injected, so only this API instance holds it. Moshi
     * comes in as a parameter from elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun providesMezuExternalConversationAPI(
        connectionProtocol: ConnectionProtocol,
        socketMezuPresenceController: SocketMezuPresenceController,
        userDataSource: UserDataSource,
        moshi: Moshi,
    ): MezuExternalConversationAPI = MezuExternalConversationAPI(connectionProtocol, socketMezuPresenceController,
        userDataSource, MoshiExternalConversationCreationDecoder(moshi))

    /**
     * This binding has no scope, but it returns the singleton above. Injecting either
     * ExternalConversationAPI or MezuExternalConversationAPI therefore gives the same object.
     */
    @Provides
    fun providesExternalConversationCreationAPI(mezuExternalConversationAPI: MezuExternalConversationAPI): ExternalConversationAPI =
        mezuExternalConversationAPI

    @Provides
    @Singleton
    fun providesExternalConversationCreationResultFlow(): ExternalConversationCreationResultFlow =
        ExternalConversationCreationResultFlow()

    @Provides
    @Singleton
    fun providesExternalConversationCreationBotsDataSource(): ExternalConversationCreationBotsDataSource =
        ExternalConversationCreationBotsDataSource()

    /**
     * This works like the bots data source: it takes no arguments, and one shared instance serves
     * every consumer.
     */
    @Provides
    @Singleton
    fun providesExternalConversationTemplateParametersDataSource(): ExternalConversationTemplateParametersDataSource =
        ExternalConversationTemplateParametersDataSource()

    @Provides
    @Singleton
    fun providesExternalConversationNewConversationsFlow(): ExternalConversationNewConversationsFlow =
        ExternalConversationNewConversationsFlow()

    // The widget conversations' socket API and message senders, and the notes the widget handler stores.
    @Provides
    fun providesWidgetAPI(connectionProtocol: ConnectionProtocol): WidgetAPI = MezuWidgetAPI(connectionProtocol)

    /**
     * This binding has no scope. Whether callers share one composite depends on how
     * WidgetMessageAPIComposite itself is scoped, and this binding does not set that.
     */
    @Provides
    fun providesWidgetMessageAPI(widgetMessageAPIComposite: WidgetMessageAPIComposite): WidgetMessageAPI =
        widgetMessageAPIComposite

    /**
     * Unlike the other widget bindings here, this one is scoped as a singleton, so every consumer
     * reads and writes the same notes store for the life of the process.
     */
    @Provides
    @Singleton
    fun providesPrecreatedNotesDataSource(): PrecreatedNotesDataSource = InMemoryPrecreatedNotesDataSource()
}
