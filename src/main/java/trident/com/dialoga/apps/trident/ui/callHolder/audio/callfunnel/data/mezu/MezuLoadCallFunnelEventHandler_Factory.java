/*
 * Builds MezuLoadCallFunnelEventHandler for Dagger from a Moshi instance and a
 * MezuCallFunnelItemMapper. Each get() reads both providers and forwards the values to
 * newInstance(), which calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MezuLoadCallFunnelEventHandler_Factory implements Factory<MezuLoadCallFunnelEventHandler> {
  private final Provider<Moshi> moshiProvider;

  // The mapper provider is read once per get(), so every handler receives whatever mapper the
  // provider yields at that moment.
  private final Provider<MezuCallFunnelItemMapper> mapperProvider;

  private MezuLoadCallFunnelEventHandler_Factory(Provider<Moshi> moshiProvider, Provider<MezuCallFunnelItemMapper> mapperProvider) {
    this.moshiProvider = moshiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MezuLoadCallFunnelEventHandler get() {
    // Moshi is fetched first and the mapper second. A new handler is made on every call, so state
    // held in one handler is not visible to another.
    return newInstance(moshiProvider.get(), mapperProvider.get());
  }

  public static MezuLoadCallFunnelEventHandler_Factory create(Provider<Moshi> moshiProvider, Provider<MezuCallFunnelItemMapper> mapperProvider) {
    return new MezuLoadCallFunnelEventHandler_Factory(moshiProvider, mapperProvider);
  }

  public static MezuLoadCallFunnelEventHandler newInstance(Moshi moshi, MezuCallFunnelItemMapper mapper) {
    return new MezuLoadCallFunnelEventHandler(moshi, mapper);
  }
}
