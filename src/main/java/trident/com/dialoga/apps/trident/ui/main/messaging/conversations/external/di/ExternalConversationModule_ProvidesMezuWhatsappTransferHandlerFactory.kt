package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuWhatsappTransferHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MoshiWhatsAppTransferDecoder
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesMezuWhatsappTransferHandlerFactory : Factory<Any?> {

    override fun get(): Any? {
        throw NullPointerException()
    }

    companion object {
        /**
         * Builds the WhatsApp transfer handler from a logger, a decoder, the transfer and
         * assignment use cases, the scope and the external conversation API.
         */
        @JvmStatic
        fun provideMezuWhatsappTransferHandler(
            instance: ExternalConversationModule,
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
            acceptedExternalConversationUseCase: AcceptedExternalConversationUseCase
        ): MezuWhatsappTransferHandler {
            // Each handler gets its own decoder, built from the Moshi instance passed in.
            val decoder = MoshiWhatsAppTransferDecoder(moshi)
            // The handler's arguments are positional and in a different order from this method's
            // parameters. acceptedExternalConversationUseCase comes before whatsAppDeletedUseCase,
            // and tridentScope and mezuExternalConversationAPI come last. Any change to the
            // handler constructor's order must be mirrored here.
            return MezuWhatsappTransferHandler(
              decoder,
              loggerApi,
              incomingWhatsAppTransferUseCase,
              incomingWhatsAppTransferAcceptedAckUseCase,
              incomingWhatsAppTransferRejectedAckUseCase,
              incomingWhatsAppTransferAlreadyAcceptedUseCase,
              outgoingWhatsAppTransferAcceptedByRemoteUseCase,
              whatsAppTransferCanceledUseCase,
              outgoingWhatsAppTransferCanceledAckUseCase,
              outgoingWhatsAppTransferRejectedByAllUseCase,
              whatsAppAssignationUseCase,
              acceptedExternalConversationUseCase,
              whatsAppDeletedUseCase,
              tridentScope,
              mezuExternalConversationAPI)
        }
    }
}
