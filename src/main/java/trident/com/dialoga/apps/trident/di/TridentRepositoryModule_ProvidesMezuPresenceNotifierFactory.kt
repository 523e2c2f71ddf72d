package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactListHandler
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactListHandler
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler
import trident.com.dialoga.apps.trident.comms.sockets.im.notes.WhatsappNoteHandler
import trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles.IMLanguageProfileHandler
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.TotalHistoryEventsHandler
import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.TransferGroupEventsHandler
import trident.com.dialoga.apps.trident.external.conversation.MezuExternalConversationHandler
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuHallesLogSocketHandler
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuWidgetLogSocketHandler
import trident.com.dialoga.apps.trident.infrastructure.data.socket.WidgetNoteACKsHandler
import trident.com.dialoga.apps.trident.runnables.MezuContactListEventHandler
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusEventHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.InitMultipleHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallAcceptedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallClosedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallRejectHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.WidgetHallesErrorHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.ReadAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.ChatMessageHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.TranslationOwnMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.UserMessageStatusEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu.ThotReadAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.PlaintextResponseAssistantEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail.ThumbnailHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.GetExternalConversationsHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuWhatsappTransferHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.TranslationOwnWhatsappMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetReadTmsHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetZombieEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.TranslationOwnWidgetMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetAcceptedAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetChatDetailEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetChatMessageHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetTridentAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.IncomingChannelMessagesListener
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.PreviewStormCallHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuPresenceNotifierFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Creates one notifier on socketMezuPresenceController and registers all 39 injected handlers,
    // each exactly once. A handler added as a parameter but given no addHandler call below is
    // injected yet never registered.
    @JvmStatic
    fun providesMezuPresenceNotifier(
      `module`: TridentRepositoryModule,
      socketMezuPresenceController: SocketMezuPresenceController,
      transferGroupEventsHandler: TransferGroupEventsHandler,
      totalHistoryEventsHandler: TotalHistoryEventsHandler,
      mezuHallesLogSocketHandler: MezuHallesLogSocketHandler,
      mezuWidgetLogSocketHandler: MezuWidgetLogSocketHandler,
      mezuContactListEventHandler: MezuContactListEventHandler,
      mezuGroupMembersStatusEventHandler: MezuGroupMembersStatusEventHandler,
      thumbnailHandler: ThumbnailHandler,
      incomingChannelMessagesListener: IncomingChannelMessagesListener,
      getGroupChannelEventHandler: GetGroupChannelEventHandler,
      hallesCallAcceptedHandler: HallesCallAcceptedHandler,
      hallesCallRejectHandler: HallesCallRejectHandler,
      hallesCallClosedHandler: HallesCallClosedHandler,
      externalContactListHandler: ExternalContactListHandler,
      supraGroupContactListHandler: SupraGroupContactListHandler,
      botIsThinkingHandler: BotIsThinkingHandler,
      widgetNoteACKsHandler: WidgetNoteACKsHandler,
      whatsappNoteHandler: WhatsappNoteHandler,
      imLanguageProfileHandler: IMLanguageProfileHandler,
      widgetHallesErrorHandler: WidgetHallesErrorHandler,
      previewStormCallHandler: PreviewStormCallHandler,
      widgetReadTmsHandler: WidgetReadTmsHandler,
      mezuWhatsappTransferHandler: MezuWhatsappTransferHandler,
      plaintextResponseAssistantEventHandler: PlaintextResponseAssistantEventHandler,
      readAckHandler: ReadAckHandler,
      mezuWidgetZombieEventHandler: MezuWidgetZombieEventHandler,
      translationOwnMessageEventHandler: TranslationOwnMessageEventHandler,
      translationOwnWidgetMessageEventHandler: TranslationOwnWidgetMessageEventHandler,
      translationOwnWhatsappMessageEventHandler: TranslationOwnWhatsappMessageEventHandler,
      userMessageStatusEventHandler: UserMessageStatusEventHandler,
      widgetChatDetailEventHandler: WidgetChatDetailEventHandler,
      chatMessageHandler: ChatMessageHandler,
      widgetChatMessageHandler: WidgetChatMessageHandler,
      widgetAcceptedAckHandler: WidgetAcceptedAckHandler,
      mezuExternalConversationHandler: MezuExternalConversationHandler,
      getExternalConversationsHandler: GetExternalConversationsHandler,
      widgetTridentAckHandler: WidgetTridentAckHandler,
      currentCallGenderHandler: CurrentCallGenderHandler,
      initMultipleHandler: InitMultipleHandler,
      thotReadAckHandler: ThotReadAckHandler,
    ): MezuPresenceNotifier {
      // The controller is fixed at construction and the handlers are attached afterwards, so the
      // notifier is only complete once this method returns.
      val notifier = MezuPresenceNotifier(socketMezuPresenceController)
      // Registration order matters for event dispatch
      notifier.addHandler(transferGroupEventsHandler)
      notifier.addHandler(totalHistoryEventsHandler)
      notifier.addHandler(mezuHallesLogSocketHandler)
      notifier.addHandler(mezuWidgetLogSocketHandler)
      // This handler is registered fifth although it is passed near the end of the parameter list.
      // The addHandler sequence sets the registration order, not the parameter order, so
      // reordering parameters changes nothing here.
      notifier.addHandler(mezuExternalConversationHandler)
      notifier.addHandler(mezuContactListEventHandler)
      notifier.addHandler(mezuGroupMembersStatusEventHandler)
      notifier.addHandler(thumbnailHandler)
      notifier.addHandler(incomingChannelMessagesListener)
      notifier.addHandler(getGroupChannelEventHandler)
      notifier.addHandler(hallesCallAcceptedHandler)
      notifier.addHandler(hallesCallRejectHandler)
      notifier.addHandler(hallesCallClosedHandler)
      notifier.addHandler(externalContactListHandler)
      notifier.addHandler(supraGroupContactListHandler)
      notifier.addHandler(botIsThinkingHandler)
      notifier.addHandler(widgetNoteACKsHandler)
      notifier.addHandler(whatsappNoteHandler)
      notifier.addHandler(imLanguageProfileHandler)
      notifier.addHandler(widgetHallesErrorHandler)
      notifier.addHandler(previewStormCallHandler)
      notifier.addHandler(widgetReadTmsHandler)
      notifier.addHandler(mezuWhatsappTransferHandler)
      notifier.addHandler(plaintextResponseAssistantEventHandler)
      notifier.addHandler(readAckHandler)
      // thotReadAckHandler is registered directly after readAckHandler, even though it is the last
      // parameter.
      notifier.addHandler(thotReadAckHandler)
      notifier.addHandler(mezuWidgetZombieEventHandler)
      notifier.addHandler(translationOwnMessageEventHandler)
      notifier.addHandler(translationOwnWidgetMessageEventHandler)
      notifier.addHandler(userMessageStatusEventHandler)
      notifier.addHandler(widgetChatDetailEventHandler)
      // This handler sits after widgetChatDetailEventHandler rather than beside the two
      // translation handlers above it. Moving it next to them changes its place in the sequence.
      notifier.addHandler(translationOwnWhatsappMessageEventHandler)
      notifier.addHandler(chatMessageHandler)
      notifier.addHandler(widgetChatMessageHandler)
      notifier.addHandler(widgetAcceptedAckHandler)
      notifier.addHandler(getExternalConversationsHandler)
      notifier.addHandler(widgetTridentAckHandler)
      notifier.addHandler(currentCallGenderHandler)
      notifier.addHandler(initMultipleHandler)
      // The notifier is returned with every handler attached, and nothing further is registered by
      // this provider.
      return notifier
    }
  }
}
