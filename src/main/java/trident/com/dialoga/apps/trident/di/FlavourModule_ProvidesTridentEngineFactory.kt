package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventHandlerMezu
import trident.com.dialoga.apps.trident.domain.SocketUtils
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.MezuClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlavourModule_ProvidesTridentEngineFactory : Factory<SocketUtils> {
  // Instances are obtained through the static provider method
  override fun get(): SocketUtils {
    throw NullPointerException()
  }

  companion object {
    /**
     * Arguments go to the module in the same order the module declares them. Each call builds a
     * new SocketUtils and registers the mezu delegates again.
     */
    @JvmStatic
    fun providesTridentEngine(instance: FlavourModule, messiClient: MessiClient,
        mezuClient: MezuClient, onMezuConnectSuccessDelegate: OnMezuConnectSuccessDelegate,
        onMezuConnectErrorDelegate: OnMezuConnectErrorDelegate,
        onUserAssignedMezuDelegate: OnUserAssignedMezuDelegate,
        socketEventHandlerMezu: SocketEventHandlerMezu, audioCallState: AudioCallState): SocketUtils {
      return instance.providesTridentEngine(messiClient, mezuClient, onMezuConnectSuccessDelegate, onMezuConnectErrorDelegate, onUserAssignedMezuDelegate, socketEventHandlerMezu, audioCallState)
    }
  }
}
