/*
 * Tells Hilt how to build the external-conversation pieces: the messages and language APIs over
 * the connection protocol, the WhatsApp transfer handler with its decoder and use cases, the
 * mapper from messages to cell controllers, and two in-memory data sources. The module is
 * installed in the singleton component, so its providers can take app-wide objects such as the
 * protocol, Moshi and the logger. Only the two data sources are marked @Singleton. Every other
 * provider builds a fresh object each time Hilt needs one, so two injection sites of the messages
 * API receive two separate instances.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalConversationMessageToCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local.InMemoryImThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local.InMemoryLocallyAcceptedExternalConversationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuExternalConversationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuWhatsappTransferHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MoshiWhatsAppTransferDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.ImThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.LocallyAcceptedExternalConversationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptedExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAcceptedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAlreadyAcceptedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferRejectedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferAcceptedByRemoteUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferCanceledAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferRejectedByAllUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppAssignationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppDeletedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppTransferCanceledUseCase
import unnamed.MezuExternalConversationMessagesAPI

@Module
@InstallIn(SingletonComponent::class)
class ExternalConversationModule {

    /**
     * This exposes the Mezu-backed implementation under the domain interface, so callers depend on
     * ExternalConversationMessagesAPI and never on the concrete class. It is unscoped, so each
     * request yields a new object.
     */
    @Provides
    fun providesExternalConversationMessagesAPI(protocol: ConnectionProtocol): ExternalConversationMessagesAPI =
        MezuExternalConversationMessagesAPI(protocol)

    /**
     * Language calls follow the same pattern: a new Mezu-backed instance is built on the injected
     * ConnectionProtocol for every request.
     */
    @Provides
    fun providesExternalConversationLanguageAPI(protocol: ConnectionProtocol): ExternalConversationLanguageAPI =
        MezuExternalConversationLanguageAPI(protocol)

    /**
     * Fifteen dependencies come in, and the handler receives fourteen of them plus a decoder built
     * here from Moshi, so Moshi itself never reaches the handler. Arguments are positional and
     * follow the handler's constructor, not this parameter list:
     * acceptedExternalConversationUseCase goes before whatsAppDeletedUseCase, and tridentScope and
     * the Mezu API come last. Any change to the constructor's order must be mirrored here.
     */
    @Provides
    fun providesMezuWhatsappTransferHandler(
        loggerApi: LoggerApi,
        moshi: Moshi,
        incomingWhatsAppTransferUseCase: IncomingWhatsAppTransferUseCase,
        incomingWhatsAppTransferAcceptedAckUseCase: IncomingWhatsAppTransferAcceptedAckUseCase,
        incomingWhatsAppTransferRejectedAckUseCase: IncomingWhatsAppTransferRejectedAckUseCase,
        incomingWhatsAppTransferAlreadyAcceptedUseCase: IncomingWhatsAppTransferAlreadyAcceptedUseCase,
        outgoingWhatsAppTransferAcceptedByRemoteUseCase: OutgoingWhatsAppTransferAcceptedByRemoteUseCase,
        whatsAppTransferCanceledUseCase: WhatsAppTransferCanceledUseCase,
        outgoingWhatsAppTransferCanceledAckUseCase: OutgoingWhatsAppTransferCanceledAckUseCase,
        outgoingWhatsAppTransferRejectedByAllUseCase: OutgoingWhatsAppTransferRejectedByAllUseCase,
        whatsAppAssignationUseCase: WhatsAppAssignationUseCase,
        tridentScope: TridentScope,
        mezuExternalConversationAPI: MezuExternalConversationAPI,
        whatsAppDeletedUseCase: WhatsAppDeletedUseCase,
        acceptedExternalConversationUseCase: AcceptedExternalConversationUseCase,
    ): MezuWhatsappTransferHandler = MezuWhatsappTransferHandler(
        MoshiWhatsAppTransferDecoder(moshi), loggerApi, incomingWhatsAppTransferUseCase,
        incomingWhatsAppTransferAcceptedAckUseCase, incomingWhatsAppTransferRejectedAckUseCase,
        incomingWhatsAppTransferAlreadyAcceptedUseCase, outgoingWhatsAppTransferAcceptedByRemoteUseCase,
        whatsAppTransferCanceledUseCase, outgoingWhatsAppTransferCanceledAckUseCase,
        outgoingWhatsAppTransferRejectedByAllUseCase, whatsAppAssignationUseCase,
        acceptedExternalConversationUseCase, whatsAppDeletedUseCase, tridentScope, mezuExternalConversationAPI)

    @Provides
    fun providesExternalConversationMessageToCellControllerMapper(
        @ApplicationContext context: Context,
        dateFormatters: DateFormatters,
        tridentScope: TridentScope,
        fileProgressDataSource: FileProgressDataSource,
        externalFileLocationResolver: ExternalFileLocationResolver,
    ): ExternalConversationMessageToCellControllerMapper = ExternalConversationMessageToCellControllerMapper(
        context, dateFormatters, tridentScope, fileProgressDataSource, externalFileLocationResolver)

    // One in-memory store each for the whole app, so what one use case saves the other reads.
    @Provides
    @Singleton
    fun providesImThotAssistMessagesDataSource(): ImThotAssistMessagesDataSource = InMemoryImThotAssistMessagesDataSource()

    @Provides
    @Singleton
    fun providesLocallyAcceptedExternalConversationDataSource(): LocallyAcceptedExternalConversationDataSource =
        InMemoryLocallyAcceptedExternalConversationDataSource()
}
