/*
 * Turns the Moshi instance from its provider into a MoshiCallTransferDecoder through
 * TransfersModule.providesMoshiCallTransferDecoder. The scope metadata is empty, so the binding is
 * unscoped and every get() returns the result of a fresh module call. The CallTransferAPI factory
 * in this package uses this decoder.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class TransfersModule_ProvidesMoshiCallTransferDecoderFactory implements Factory<MoshiCallTransferDecoder> {
  private final TransfersModule module;

  private final Provider<Moshi> moshiProvider;

  public TransfersModule_ProvidesMoshiCallTransferDecoderFactory(TransfersModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiCallTransferDecoder get() {
    // Moshi is fetched on each call, so the decoder gets whatever instance the Moshi binding hands
    // out at that moment.
    return providesMoshiCallTransferDecoder(module, moshiProvider.get());
  }

  public static TransfersModule_ProvidesMoshiCallTransferDecoderFactory create(TransfersModule module, Provider<Moshi> moshiProvider) {
    return new TransfersModule_ProvidesMoshiCallTransferDecoderFactory(module, moshiProvider);
  }

  public static MoshiCallTransferDecoder providesMoshiCallTransferDecoder(TransfersModule instance, Moshi moshi) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiCallTransferDecoder(moshi));
  }
}
