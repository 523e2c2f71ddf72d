/*
 * Dagger factory for the StormAPI binding, which StormModule builds from a ConnectionProtocol and
 * the MoshiStormDecoder. get resolves both providers and passes them to the static
 * providesStormAPI, which can also be called directly with ready objects.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder;
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class StormModule_ProvidesStormAPIFactory implements Factory<StormAPI> {
  private final StormModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiStormDecoder> moshiStormDecoderProvider;

  private StormModule_ProvidesStormAPIFactory(StormModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiStormDecoder> moshiStormDecoderProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiStormDecoderProvider = moshiStormDecoderProvider;
  }

  @Override
  public StormAPI get() {
    // The connection protocol is resolved before the decoder. The scope metadata is empty, so each
    // get produces a new StormAPI unless a caller caches it.
    return providesStormAPI(module, connectionProtocolProvider.get(), moshiStormDecoderProvider.get());
  }

  // Only stores the module and the providers; no dependency is touched until get.
  public static StormModule_ProvidesStormAPIFactory create(StormModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiStormDecoder> moshiStormDecoderProvider) {
    return new StormModule_ProvidesStormAPIFactory(module, connectionProtocolProvider, moshiStormDecoderProvider);
  }

  public static StormAPI providesStormAPI(StormModule instance, ConnectionProtocol connectionProtocol, MoshiStormDecoder moshiStormDecoder) {
    // checkNotNullFromProvides guards the module result: a null StormAPI raises
    // NullPointerException here, at injection time, instead of later where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.providesStormAPI(connectionProtocol, moshiStormDecoder));
  }
}
