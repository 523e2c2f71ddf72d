/*
 * Hilt module that assembles the two executors used at logout, each as a composite over a fixed
 * list of steps. The before-logout list holds seven steps: four are built here, from injected
 * collaborators or with no arguments, and the other three arrive already built. The logout list
 * holds a single LogoutVoiceDecorator, which receives both clients, the voice socket handler, the
 * user source and both socket monitors. Neither provider is scoped, so each injection creates a
 * new composite and new step objects. To add a step, append it to the list and add any
 * collaborators it needs as parameters.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.BeforeLogoutComposite
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.BeforeLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanCachedFilesBeforeLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanDialNumberAfterLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanFirebaseUserIDAfterLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.CleanGlideCacheBeforeLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.ExternalConversationSilentCloseBeforeLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.FinishCallAfterLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.FinishVideoCallAfterLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutComposite
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutVoiceDecorator
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModelState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The logout itself, and the steps that run before it while the sockets are still up.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogoutModule {

    /** While the sockets are up: close the external conversations and the calls, then clean local state. */
    @Provides
    fun providesBeforeLogoutExecutor(
        socketController: SocketIOController,
        userDataSource: UserDataSource,
        messiClient: MessiClient,
        finishVideoCallAfterLogout: FinishVideoCallAfterLogout,
        dialPhoneState: DialPhoneViewModelState,
        cleanGlideCacheBeforeLogout: CleanGlideCacheBeforeLogout,
        cleanCachedFilesBeforeLogout: CleanCachedFilesBeforeLogout,
    ): BeforeLogoutExecutor =
        BeforeLogoutComposite(listOf(ExternalConversationSilentCloseBeforeLogout(socketController, userDataSource),
            FinishCallAfterLogout(messiClient), finishVideoCallAfterLogout, CleanDialNumberAfterLogout(dialPhoneState),
            CleanFirebaseUserIDAfterLogout(), cleanGlideCacheBeforeLogout, cleanCachedFilesBeforeLogout))

    /**
     * LogoutComposite receives only the LogoutVoiceDecorator, so whatever this executor does with
     * the clients, the voice handler and the two monitors happens through that one decorator.
     * Unlike the before-logout executor, it takes no SocketIOController.
     */
    @Provides
    fun providesLogoutExecutor(
        messiClient: MessiClient,
        userDataSource: UserDataSource,
        socketEventHandlerVoice: SocketEventHandlerVoice,
        mezuClient: MezuClient,
        mezuSocketMonitor: MezuSocketMonitor,
        messiSocketMonitor: MessiSocketMonitor,
    ): LogoutExecutor =
        LogoutComposite(listOf(LogoutVoiceDecorator(messiClient, userDataSource, socketEventHandlerVoice, mezuClient,
            mezuSocketMonitor, messiSocketMonitor)))
}
