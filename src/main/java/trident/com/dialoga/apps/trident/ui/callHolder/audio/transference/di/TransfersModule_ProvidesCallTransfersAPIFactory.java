/*
 * Builds the CallTransferAPI binding by passing a SocketIOVoiceController and a
 * MoshiCallTransferDecoder to TransfersModule.providesCallTransfersAPI, each pulled from its own
 * provider. The decoder comes from the decoder factory in this package, and that factory needs
 * Moshi, so Moshi is built first, then the decoder, then the API. The Singleton scope is only
 * recorded in metadata. get() keeps no cache and calls the module again on every use.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransfersModule_ProvidesCallTransfersAPIFactory implements Factory<CallTransferAPI> {
  private final TransfersModule module;

  private final Provider<SocketIOVoiceController> socketIOVoiceControllerProvider;

  private final Provider<MoshiCallTransferDecoder> moshiCallTransferDecoderProvider;

  public TransfersModule_ProvidesCallTransfersAPIFactory(TransfersModule module, Provider<SocketIOVoiceController> socketIOVoiceControllerProvider, Provider<MoshiCallTransferDecoder> moshiCallTransferDecoderProvider) {
    this.module = module;
    this.socketIOVoiceControllerProvider = socketIOVoiceControllerProvider;
    this.moshiCallTransferDecoderProvider = moshiCallTransferDecoderProvider;
  }

  @Override
  public CallTransferAPI get() {
    // Java evaluates arguments left to right, so the controller provider is asked before the
    // decoder provider.
    return providesCallTransfersAPI(module, socketIOVoiceControllerProvider.get(), moshiCallTransferDecoderProvider.get());
  }

  public static TransfersModule_ProvidesCallTransfersAPIFactory create(TransfersModule module, Provider<SocketIOVoiceController> socketIOVoiceControllerProvider, Provider<MoshiCallTransferDecoder> moshiCallTransferDecoderProvider) {
    return new TransfersModule_ProvidesCallTransfersAPIFactory(module, socketIOVoiceControllerProvider, moshiCallTransferDecoderProvider);
  }

  public static CallTransferAPI providesCallTransfersAPI(TransfersModule instance, SocketIOVoiceController socketIOVoiceController, MoshiCallTransferDecoder moshiCallTransferDecoder) {
    // If the module method returns null, this throws a NullPointerException, so null never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesCallTransfersAPI(socketIOVoiceController, moshiCallTransferDecoder));
  }
}
