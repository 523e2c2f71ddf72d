/*
 * Hilt module that provides the widget welcome message generator and the TridentEngine. Building
 * the engine also attaches four Mezu delegates to the injected MezuClient, so that wiring is a
 * side effect of each request for an engine. Neither provider is scoped.
 */
package trident.com.dialoga.apps.trident.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventHandlerMezu
import trident.com.dialoga.apps.trident.domain.SocketUtils
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.utils.DynamicWidgetWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.domain.utils.WidgetWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.MezuClient

@Module
@InstallIn(SingletonComponent::class)
class FlavourModule {
    @Provides
    fun providesWidgetWelcomeMessageGenerator(
        localContactDataSource: LocalContactDataSource,
        channelDataStore: ChannelDataStore
    ): WidgetWelcomeMessageGenerator {
        // The constructor takes the channel store first, the reverse of this method's parameter
        // order.
        return DynamicWidgetWelcomeMessageGenerator(channelDataStore, localContactDataSource)
    }

    @Provides
    fun providesTridentEngine(
        messiClient: MessiClient,
        mezuClient: MezuClient,
        onMezuConnectSuccessDelegate: OnMezuConnectSuccessDelegate,
        onMezuConnectErrorDelegate: OnMezuConnectErrorDelegate,
        onUserAssignedMezuDelegate: OnUserAssignedMezuDelegate,
        socketEventHandlerMezu: SocketEventHandlerMezu,
        audioCallState: AudioCallState
    ): TridentEngine {
        // SocketUtils is the concrete engine, and it shares the same MezuClient instance whose
        // delegates are set next.
        val socketUtils = SocketUtils(messiClient, mezuClient, audioCallState)
        // Because this provider is unscoped, every request for a TridentEngine repeats this call
        // on the MezuClient injected for that request.
        mezuClient.setDelegates(
            onMezuConnectSuccessDelegate,
            onMezuConnectErrorDelegate,
            onUserAssignedMezuDelegate,
            socketEventHandlerMezu
        )
        // The engine is returned only after setDelegates, so callers never get one before the Mezu
        // delegates are attached.
        return socketUtils
    }
}
