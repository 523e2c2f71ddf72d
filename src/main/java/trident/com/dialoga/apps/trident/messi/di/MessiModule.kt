/*
 * Hilt module in the app-wide singleton component that wires the voice (messi) and mezu sockets,
 * their connection-state stores, and the login and socket-event delegates. Each socket gets its
 * connection-state store under its own qualifier, so the voice controller and the mezu side never
 * read each other's state. Only bindings marked @Singleton are shared; every other provider runs
 * again, and builds a new object, on each injection. Several providers only upcast an injected
 * concrete class to its interface, so Hilt builds and scopes those instances elsewhere.
 */
package trident.com.dialoga.apps.trident.messi.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorComposite
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessComposite
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessUnsentMessageRetry
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessUpdateBulkContacts
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessUpdateUserData
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuComposite
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuLoadWhatsappConversations
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuUnreadGroupAndChannelCountRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.UnreadGroupAndChannelCountRequester
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SocketSimultaneousTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SocketVoiceTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSessionSocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSessionSocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateBroadcastDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateLogDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.auth.UpdateUserProfileDataUseCase
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginComposite
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginDelegate
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginRegisterGcmInTrident
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginUpdateUser
import trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin.OnDoLoginComposite
import trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin.OnDoLoginDelegate
import trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin.OnDoLoginUpdateToken
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.PackageManagerConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError.OnVoiceConnectErrorComposite
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError.OnVoiceConnectErrorDelegate
import trident.com.dialoga.apps.trident.observers.ActivityManagerBackgroundChecker
import trident.com.dialoga.apps.trident.observers.BackgroundChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase

@Module
@InstallIn(SingletonComponent::class)
class MessiModule {

    /**
     * Unscoped, so each injection gets a new ActivityManagerBackgroundChecker bound to the
     * application context.
     */
    @Provides
    fun providesBackgroundChecker(@ApplicationContext context: Context): BackgroundChecker =
        ActivityManagerBackgroundChecker(context)

    /** The voice (messi) socket's own state, built like the mezu one: logged as "messi", broadcast as "voice" (the settings' source). */
    @Provides
    @Singleton
    @MessiSocketConnectionStateStore
    fun providesVoiceSocketConnectionState(
        @ApplicationContext context: Context,
        loggerApi: LoggerApi,
    ): SocketConnectionStateStore = SocketConnectionStateLogDecorator(
        "messi", SocketConnectionStateBroadcastDecorator("voice", SocketConnectionState(), context), loggerApi)

    /** The mezu socket's state (TridentRepositoryModule's) under the qualifier the mezu monitor asks for. */
    @Provides
    @MezuSocketConnectionStateStore
    fun providesMezuSocketConnectionState(socketConnectionState: SocketConnectionStateStore): SocketConnectionStateStore =
        socketConnectionState

    @Provides
    @Singleton
    fun providesSocketIOVoiceController(
        userDataSource: UserDataSource,
        authTokenDataSource: AuthTokenDataSource,
        @MessiSocketConnectionStateStore socketConnectionState: SocketConnectionStateStore,
        loggerApi: LoggerApi,
    ): SocketIOVoiceController = SocketIOVoiceController(
        MessiSessionSocketFactory(SocketFactory, userDataSource, authTokenDataSource), socketConnectionState, loggerApi)

    /**
     * Singleton: every injection point shares the one SocketEventHandlerVoice built with the
     * logger.
     */
    @Provides
    @Singleton
    fun providesSocketEventHandlerVoice(loggerApi: LoggerApi): SocketEventHandlerVoice =
        SocketEventHandlerVoice(loggerApi)

    /**
     * Unscoped, and the composite is created with no child delegates passed in, anew on every
     * injection.
     */
    @Provides
    fun providesOnVoiceConnectErrorDelegate(): OnVoiceConnectErrorDelegate = OnVoiceConnectErrorComposite()

    /**
     * Built with no arguments and unscoped, so each injection point gets a fresh instance.
     */
    @Provides
    fun providesBeforeLoginUpdateUser(): BeforeLoginUpdateUser = BeforeLoginUpdateUser()

    /**
     * Same pattern: no dependencies, no scope, a new instance per injection point.
     */
    @Provides
    fun providesBeforeLoginRegisterGcmInTrident(): BeforeLoginRegisterGcmInTrident = BeforeLoginRegisterGcmInTrident()

    /**
     * Bound to a BeforeLoginComposite constructed with no arguments; the two leaf bindings above
     * are not passed into it by this provider.
     */
    @Provides
    fun providesBeforeLoginDelegate(): BeforeLoginDelegate = BeforeLoginComposite()

    /**
     * Unscoped, argument-free leaf; each injection gets a new OnDoLoginUpdateToken.
     */
    @Provides
    fun providesOnDoLoginUpdateToken(): OnDoLoginUpdateToken = OnDoLoginUpdateToken()

    /**
     * OnDoLoginComposite is constructed with no arguments, so this provider does not hand it the
     * OnDoLoginUpdateToken above.
     */
    @Provides
    fun providesOnDoLoginDelegate(): OnDoLoginDelegate = OnDoLoginComposite()

    /**
     * Bound to PackageManagerConnectionServiceCapability over the application context; unscoped,
     * so each consumer gets its own instance.
     */
    @Provides
    fun providesConnectionServiceCapability(@ApplicationContext context: Context): ConnectionServiceCapability =
        PackageManagerConnectionServiceCapability(context)

    /** The mezu (presence) socket's factory, built like the voice one above. */
    @Provides
    fun providesMezuSocketFactory(userDataSource: UserDataSource, authTokenDataSource: AuthTokenDataSource): SocketIOFactory =
        MezuSessionSocketFactory(SocketFactory, userDataSource, authTokenDataSource)

    /**
     * Unread group and channel counts come from the mezu presence controller together with the
     * user data source. SocketMezuPresenceController is injected from another binding, not built
     * here, so its scope decides whether requesters share it.
     */
    @Provides
    fun providesUnreadGroupAndChannelCountRequester(
        userDataSource: UserDataSource,
        socketMezuPresenceController: SocketMezuPresenceController,
    ): UnreadGroupAndChannelCountRequester = MezuUnreadGroupAndChannelCountRequester(userDataSource, socketMezuPresenceController)

    @Provides
    fun providesSimultaneousTranslationGateway(gateway: SocketSimultaneousTranslationGateway): SimultaneousTranslationGateway = gateway

    /**
     * Same upcast pattern for the voice translation gateway.
     */
    @Provides
    fun providesVoiceTranslationGateway(gateway: SocketVoiceTranslationGateway): VoiceTranslationGateway = gateway

    @Provides
    fun providesMezuWidgetMapper(): MezuWidgetMapper = MezuWidgetMapper

    /** What runs once the mezu socket has connected (the TridentEngine hands these to MezuClient). */
    @Provides
    fun providesOnMezuConnectSuccessDelegate(
        updateUserProfileDataUseCase: UpdateUserProfileDataUseCase,
        contactProtocol: ContactProtocol,
        unsentMessageRetry: OnMezuConnectSuccessUnsentMessageRetry,
    ): OnMezuConnectSuccessDelegate = OnMezuConnectSuccessComposite(arrayListOf(
        OnMezuConnectSuccessUpdateUserData(updateUserProfileDataUseCase),
        OnMezuConnectSuccessUpdateBulkContacts(contactProtocol),
        unsentMessageRetry))

    /**
     * Unlike the success delegate, whose list is built as user-data update, bulk contacts, then
     * unsent-message retry, the error composite is constructed with no children.
     */
    @Provides
    fun providesOnMezuConnectErrorDelegate(): OnMezuConnectErrorDelegate = OnMezuConnectErrorComposite()

    /**
     * A one-element list: the only delegate for a mezu user assignment loads external
     * conversations, with the injected TridentScope passed through to it.
     */
    @Provides
    fun providesOnUserAssignedMezuDelegate(
        externalConversationDataStore: ExternalConversationDataStore,
        fetchExternalConversationsUseCase: FetchExternalConversationsUseCase,
        tridentScope: TridentScope,
    ): OnUserAssignedMezuDelegate = OnUserAssignedMezuComposite(arrayListOf(
        OnUserAssignedMezuLoadWhatsappConversations(externalConversationDataStore, fetchExternalConversationsUseCase, tridentScope)))
}
