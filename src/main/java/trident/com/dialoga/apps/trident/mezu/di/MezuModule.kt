/*
 * Hilt module in the singleton component that tells Dagger which concrete class to build when a
 * constructor asks for each interface. Every entry is an abstract @Binds method, so no module
 * instance is ever created. Each implementation must be constructible by Dagger on its own. A
 * @Binds line adds no scope, so whether consumers share one instance depends on annotations on the
 * implementation class. Mezu interfaces are met by domain classes and domain interfaces by mezu
 * classes, so each layer depends only on interfaces.
 */
package trident.com.dialoga.apps.trident.mezu.di

import trident.com.dialoga.apps.trident.domain.phonecontacts.PhoneContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.phonecontacts.ContentResolverPhoneContactDataSource
import trident.com.dialoga.apps.trident.comms.sockets.WidgetCondition
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandleGetThotMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MezuHandleGetThotMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandleGetChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MezuHandleGetChatMessages
import trident.com.dialoga.apps.trident.comms.sockets.MezuInternalNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator as DomainContactMediator
import trident.com.dialoga.apps.trident.domain.contact.ContactMediatorImpl as DomainContactMediatorImpl
import trident.com.dialoga.apps.trident.mezu.contact.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.contact.ContactRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dialoga.microsoft.MicrosoftSignInClient
import io.dialoga.microsoft.MicrosoftSignInClientImpl
import trident.com.dialoga.apps.trident.authapi.AuthApi
import trident.com.dialoga.apps.trident.authapi.KtorAuthApi
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceStatusSwitcher
import trident.com.dialoga.apps.trident.comms.sockets.PresenceStatusSwitcher
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotRequestsDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuThotMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.ThotMessageRequester
import trident.com.dialoga.apps.trident.domain.LoginListener
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediatorImpl
import trident.com.dialoga.apps.trident.domain.broadcastlist.datasources.BroadcastListDataSource
import trident.com.dialoga.apps.trident.domain.call.denoiser.DenoiseEventsEmitter
import trident.com.dialoga.apps.trident.domain.company.CompanyProvider
import trident.com.dialoga.apps.trident.domain.company.ConstantCompanyProvider
import trident.com.dialoga.apps.trident.domain.externalActions.IntentOpenUrlMediator
import trident.com.dialoga.apps.trident.domain.externalActions.OpenUrlMediator
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationTimestampDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.InMemoryExternalConversationTimestampDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.InMemoryExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing
import trident.com.dialoga.apps.trident.domain.file.IntentExternalFileSharing
import trident.com.dialoga.apps.trident.domain.fileDownloads.RoomScheduledMessagesDataSource
import trident.com.dialoga.apps.trident.domain.im.InMemoryTypingMembersDataSource
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.language.SharedPreferencesImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.InMemoryAPIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactPresenceStateLoginHandler
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.MezuContactListener
import trident.com.dialoga.apps.trident.domain.mezu.MezuDenoiseEventsEmitter
import trident.com.dialoga.apps.trident.domain.mezu.MezuSharedListListener
import trident.com.dialoga.apps.trident.domain.mezu.MezuShortcutListener
import trident.com.dialoga.apps.trident.domain.mezu.MezuZenleLinListener
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.RemoteConfigHardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediatorImpl
import trident.com.dialoga.apps.trident.domain.scheduled.datasource.ScheduledMessagesDataSource
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediatorImpl
import trident.com.dialoga.apps.trident.domain.shortcuts.datasource.ShortcutDataSource
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellChecker
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckerOnOffSwitchDecorator
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycleImpl
import trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer.MediaPlayerAudioPlayerFactory
import trident.com.dialoga.apps.trident.infrastructure.data.memory.mezu.InMemoryLocalContactStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.InMemoryShortcutRepository
import trident.com.dialoga.apps.trident.infrastructure.data.memory.transferGroups.InMemoryTransferGroupsDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.ContentResolverCopyFileToUri
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopyFileToUri
import trident.com.dialoga.apps.trident.infrastructure.remoteConfig.FirebaseRemoteConfigProviderRead
import trident.com.dialoga.apps.trident.infrastructure.remoteConfig.FirebaseRemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.mezu.contact.ContactDelegate
import trident.com.dialoga.apps.trident.mezu.contact.ContactHandler
import trident.com.dialoga.apps.trident.mezu.contact.ContactHandlerProtocol
import trident.com.dialoga.apps.trident.mezu.contact.ContactManager
import trident.com.dialoga.apps.trident.mezu.contact.ContactMediator
import trident.com.dialoga.apps.trident.mezu.contact.ContactMediatorImpl
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol
import trident.com.dialoga.apps.trident.mezu.im.MezuIMNotesAPI
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListHandler
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListHandlerProtocol
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListManager
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListMediatorImpl
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListProtocol
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutDelegate
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutHandler
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutHandlerProtocol
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutManager
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutProtocol
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinDelegate
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinHandler
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinHandlerProtocol
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinManager
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinMediator
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinMediatorImpl
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediator as DomainSharedListMediator
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediatorImpl as DomainSharedListMediatorImpl

/**
 * The mezu protocol managers (each with its mediator, socket handler and the domain listener that
 * TridentApplication attaches as its delegate), and the implementations of the lower layers'
 * interfaces: the domain's in-memory stores, data sources and APIs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MezuModule {
    /**
     * Contact group: protocol, mediator, socket handler and delegate each get a binding. The
     * ZenleLin, shared list and shortcut groups below follow the same shape, except that the
     * shortcut group binds the domain ShortcutsMediator in place of a mezu-level mediator.
     */
    @Binds abstract fun bindsContactProtocol(manager: ContactManager): ContactProtocol
    /**
     * This ContactMediator is the mezu-package interface. The domain interface with the same
     * simple name is imported as DomainContactMediator and bound separately, so the two never
     * collide.
     */
    @Binds abstract fun bindsContactMediator(mediator: ContactMediatorImpl): ContactMediator
    /**
     * Socket events for contacts reach code that asks for ContactHandlerProtocol through
     * ContactHandler; change this line to route them to another handler.
     */
    @Binds abstract fun bindsContactHandler(handler: ContactHandler): ContactHandlerProtocol
    /**
     * The delegate interface is declared in the mezu package but filled by MezuContactListener
     * from domain.mezu, so mezu code calls back into the domain without naming a domain class.
     */
    @Binds abstract fun bindsContactDelegate(listener: MezuContactListener): ContactDelegate
    /**
     * A second binding for ContactDataSource anywhere in this component would be rejected by
     * Dagger as a duplicate, so replace this line rather than adding another.
     */
    @Binds abstract fun bindsContactDataSource(repository: ContactRepository): ContactDataSource
    /**
     * The aliased domain mediator is bound to its own implementation, independent of the mezu
     * ContactMediatorImpl two lines up.
     */
    @Binds abstract fun bindsDomainContactMediator(mediator: DomainContactMediatorImpl): DomainContactMediator
    /**
     * SocketMezuPresenceController answers both MezuInternalNotifier and WidgetCondition on the
     * next line. Consumers of the two interfaces share one object only if that class is scoped.
     */
    @Binds abstract fun bindsMezuInternalNotifier(controller: SocketMezuPresenceController): MezuInternalNotifier
    @Binds abstract fun bindsWidgetCondition(controller: SocketMezuPresenceController): WidgetCondition
    /**
     * Phone contacts requested as PhoneContactDataSource come from
     * ContentResolverPhoneContactDataSource.
     */
    @Binds abstract fun bindsPhoneContactDataSource(dataSource: ContentResolverPhoneContactDataSource): PhoneContactDataSource
    /**
     * Both message use-case interfaces are declared under the ui package but met by Mezu-prefixed
     * classes, so switching how chat or thot messages are fetched means changing only this line
     * and the next.
     */
    @Binds abstract fun bindsHandleGetChatMessages(handler: MezuHandleGetChatMessages): HandleGetChatMessages
    @Binds abstract fun bindsHandleGetThotMessages(handler: MezuHandleGetThotMessages): HandleGetThotMessages

    /**
     * The ZenleLin group has four bindings and, unlike the contact and shared list groups, no
     * domain mediator or data source.
     */
    @Binds abstract fun bindsZenleLinProtocol(manager: ZenleLinManager): ZenleLinProtocol
    @Binds abstract fun bindsZenleLinMediator(mediator: ZenleLinMediatorImpl): ZenleLinMediator
    @Binds abstract fun bindsZenleLinHandler(handler: ZenleLinHandler): ZenleLinHandlerProtocol
    /**
     * MezuZenleLinListener, from the domain.mezu package, receives ZenleLin callbacks in the same
     * way MezuContactListener receives contact callbacks.
     */
    @Binds abstract fun bindsZenleLinDelegate(listener: MezuZenleLinListener): ZenleLinDelegate

    /**
     * Shared list group: protocol, mediator, handler and delegate, plus an aliased domain
     * mediator.
     */
    @Binds abstract fun bindsSharedListProtocol(manager: SharedListManager): SharedListProtocol
    @Binds abstract fun bindsSharedListMediator(mediator: SharedListMediatorImpl): SharedListMediator
    @Binds abstract fun bindsSharedListHandler(handler: SharedListHandler): SharedListHandlerProtocol
    @Binds abstract fun bindsSharedListDelegate(listener: MezuSharedListListener): SharedListDelegate
    /**
     * The alias keeps the domain SharedListMediator apart from the mezu SharedListMediator bound
     * three lines above.
     */
    @Binds abstract fun bindsDomainSharedListMediator(mediator: DomainSharedListMediatorImpl): DomainSharedListMediator

    /**
     * Shortcut group: no mezu-level mediator is bound; its mediator is the domain
     * ShortcutsMediator a few lines down.
     */
    @Binds abstract fun bindsShortcutProtocol(manager: ShortcutManager): ShortcutProtocol
    @Binds abstract fun bindsShortcutHandler(handler: ShortcutHandler): ShortcutHandlerProtocol
    @Binds abstract fun bindsShortcutDelegate(listener: MezuShortcutListener): ShortcutDelegate
    @Binds abstract fun bindsShortcutsMediator(mediator: ShortcutsMediatorImpl): ShortcutsMediator
    /**
     * Shortcut data comes from InMemoryShortcutRepository. If all consumers must see the same
     * stored shortcuts, that class needs its own singleton scope, because this binding does not
     * share instances.
     */
    @Binds abstract fun bindsShortcutDataSource(dataSource: InMemoryShortcutRepository): ShortcutDataSource

    /**
     * Broadcast lists and scheduled messages each pair a domain mediator with a Room-prefixed data
     * source.
     */
    @Binds abstract fun bindsBroadcastListMediator(mediator: BroadcastListMediatorImpl): BroadcastListMediator
    @Binds abstract fun bindsBroadcastListDataSource(dataSource: RoomBroadcastListDataSource): BroadcastListDataSource
    @Binds abstract fun bindsScheduledMessagesMediator(mediator: ScheduledMessagesMediatorImpl): ScheduledMessagesMediator
    /**
     * The implementation is imported from the domain.fileDownloads package, not domain.scheduled,
     * so look there when changing it.
     */
    @Binds abstract fun bindsScheduledMessagesDataSource(dataSource: RoomScheduledMessagesDataSource): ScheduledMessagesDataSource
    /**
     * The decorator fills SpellChecker. Its own constructor must not request SpellChecker, because
     * that request would resolve back to this binding and Dagger would report a dependency cycle.
     */
    @Binds abstract fun bindsSpellChecker(checker: SpellCheckerOnOffSwitchDecorator): SpellChecker
    @Binds abstract fun bindsImLanguageProfileDataSource(dataSource: SharedPreferencesImLanguageProfileDataSource): ImLanguageProfileDataSource
    /**
     * The domain IMNotesAPI is met by MezuIMNotesAPI, which builds note commands and emits them
     * through the socket presence controller.
     */
    @Binds abstract fun bindsIMNotesAPI(api: MezuIMNotesAPI): IMNotesAPI
    /**
     * Reading and writing remote config are separate interfaces with separate classes, so a
     * consumer can depend on read access alone; the write binding follows.
     */
    @Binds abstract fun bindsRemoteConfigProviderRead(provider: FirebaseRemoteConfigProviderRead): RemoteConfigProviderRead
    @Binds abstract fun bindsRemoteConfigProviderWrite(provider: FirebaseRemoteConfigProviderWrite): RemoteConfigProviderWrite
    /**
     * The next three bindings pair interfaces for copying to a Uri, opening URLs and sharing files
     * with ContentResolver- or Intent-prefixed classes.
     */
    @Binds abstract fun bindsCopyFileToUri(copier: ContentResolverCopyFileToUri): CopyFileToUri
    @Binds abstract fun bindsOpenUrlMediator(mediator: IntentOpenUrlMediator): OpenUrlMediator
    @Binds abstract fun bindsExternalFileSharing(sharing: IntentExternalFileSharing): ExternalFileSharing
    /**
     * Code that needs Microsoft sign-in depends only on MicrosoftSignInClient, so the client can
     * be replaced by changing this line.
     */
    @Binds abstract fun bindsMicrosoftSignInClient(client: MicrosoftSignInClientImpl): MicrosoftSignInClient

    @Binds abstract fun bindsAPIRequestIntervalStore(store: InMemoryAPIRequestIntervalStore): APIRequestIntervalStore
    @Binds abstract fun bindsLocalContactStatusDataSource(dataSource: InMemoryLocalContactStatusDataSource): LocalContactStatusDataSource
    @Binds abstract fun bindsTypingMembersDataSource(dataSource: InMemoryTypingMembersDataSource): TypingMembersDataSource
    @Binds abstract fun bindsTransferGroupsDataSource(dataSource: InMemoryTransferGroupsDataSource): TransferGroupsDataSource
    @Binds abstract fun bindsExternalConversationTimestampDataStore(store: InMemoryExternalConversationTimestampDataStore): ExternalConversationTimestampDataStore
    @Binds abstract fun bindsExternalConversationUnreadDataStore(store: InMemoryExternalConversationUnreadDataStore): ExternalConversationUnreadDataStore
    /**
     * The widget connectivity lifecycle gets its own implementation, separate from
     * WidgetCondition, which is bound to the socket controller above.
     */
    @Binds abstract fun bindsWidgetConnectivityLifeCycle(lifeCycle: WidgetConnectivityLifeCycleImpl): WidgetConnectivityLifeCycle
    @Binds abstract fun bindsDenoiseEventsEmitter(emitter: MezuDenoiseEventsEmitter): DenoiseEventsEmitter
    @Binds abstract fun bindsAudioPlayerFactory(factory: MediaPlayerAudioPlayerFactory): AudioPlayerFactory
    /**
     * Auth calls requested as AuthApi go through KtorAuthApi.
     */
    @Binds abstract fun bindsAuthApi(api: KtorAuthApi): AuthApi
    @Binds abstract fun bindsLoginListener(listener: LocalContactPresenceStateLoginHandler): LoginListener
    @Binds abstract fun bindsCompanyProvider(provider: ConstantCompanyProvider): CompanyProvider
    /**
     * Whether hardcoded shortcuts are enabled is read through the RemoteConfig-prefixed data
     * source.
     */
    @Binds abstract fun bindsHardcodedShortcutsEnabledDataSource(dataSource: RemoteConfigHardcodedShortcutsEnabledDataSource): HardcodedShortcutsEnabledDataSource
    /**
     * Code asking for BotRequestsDataSource receives InMemoryBotIsThinkingDataSource; search for
     * that class name when tracing this state.
     */
    @Binds abstract fun bindsBotRequestsDataSource(dataSource: InMemoryBotIsThinkingDataSource): BotRequestsDataSource
    /**
     * Thot message requests and presence status switching, on the next line, are both met by
     * Mezu-prefixed classes from the socket packages.
     */
    @Binds abstract fun bindsThotMessageRequester(requester: MezuThotMessageRequester): ThotMessageRequester
    @Binds abstract fun bindsPresenceStatusSwitcher(switcher: MezuPresenceStatusSwitcher): PresenceStatusSwitcher
}
