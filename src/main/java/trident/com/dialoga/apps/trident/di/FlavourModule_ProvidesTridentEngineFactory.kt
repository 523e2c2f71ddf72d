/*
 * Dagger factory for TridentEngine. get() resolves all seven providers in the order the module
 * method declares its parameters, then hands them with the module to the static
 * providesTridentEngine, which calls FlavourModule. That module method builds a SocketUtils and
 * sets the Mezu delegates, so every get() repeats both, and nothing here caches the result.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventHandlerMezu
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.MezuClient

/**
 * The empty metadata means no scope and no qualifier, so no instance is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlavourModule_ProvidesTridentEngineFactory(
  private val module: FlavourModule,
  private val messiClientProvider: Provider<MessiClient>,
  private val mezuClientProvider: Provider<MezuClient>,
  private val onMezuConnectSuccessDelegateProvider: Provider<OnMezuConnectSuccessDelegate>,
  private val onMezuConnectErrorDelegateProvider: Provider<OnMezuConnectErrorDelegate>,
  private val onUserAssignedMezuDelegateProvider: Provider<OnUserAssignedMezuDelegate>,
  private val socketEventHandlerMezuProvider: Provider<SocketEventHandlerMezu>,
  private val audioCallStateProvider: Provider<AudioCallState>
) : Factory<TridentEngine> {
  /**
   * The providers are resolved left to right before the module runs; if one of them throws, no
   * engine is built and setDelegates is never reached.
   */
  override fun get(): TridentEngine = providesTridentEngine(module, messiClientProvider.get(), mezuClientProvider.get(), onMezuConnectSuccessDelegateProvider.get(), onMezuConnectErrorDelegateProvider.get(), onUserAssignedMezuDelegateProvider.get(), socketEventHandlerMezuProvider.get(), audioCallStateProvider.get())

  companion object {
    // Only stores the module and the seven providers; nothing is resolved until get().
    @JvmStatic
    fun create(module: FlavourModule, messiClientProvider: Provider<MessiClient>, mezuClientProvider: Provider<MezuClient>, onMezuConnectSuccessDelegateProvider: Provider<OnMezuConnectSuccessDelegate>, onMezuConnectErrorDelegateProvider: Provider<OnMezuConnectErrorDelegate>, onUserAssignedMezuDelegateProvider: Provider<OnUserAssignedMezuDelegate>, socketEventHandlerMezuProvider: Provider<SocketEventHandlerMezu>, audioCallStateProvider: Provider<AudioCallState>): FlavourModule_ProvidesTridentEngineFactory = FlavourModule_ProvidesTridentEngineFactory(module, messiClientProvider, mezuClientProvider, onMezuConnectSuccessDelegateProvider, onMezuConnectErrorDelegateProvider, onUserAssignedMezuDelegateProvider, socketEventHandlerMezuProvider, audioCallStateProvider)

    // The argument order must match FlavourModule.providesTridentEngine: messi, mezu, success,
    // error, user-assigned, event handler, audio state. Each of the seven arguments has its own
    // type, so a reordered call fails to compile instead of passing the wrong object.
    @JvmStatic
    fun providesTridentEngine(module: FlavourModule, messiClient: MessiClient, mezuClient: MezuClient, onMezuConnectSuccessDelegate: OnMezuConnectSuccessDelegate, onMezuConnectErrorDelegate: OnMezuConnectErrorDelegate, onUserAssignedMezuDelegate: OnUserAssignedMezuDelegate, socketEventHandlerMezu: SocketEventHandlerMezu, audioCallState: AudioCallState): TridentEngine = module.providesTridentEngine(messiClient, mezuClient, onMezuConnectSuccessDelegate, onMezuConnectErrorDelegate, onUserAssignedMezuDelegate, socketEventHandlerMezu, audioCallState)
  }
}
