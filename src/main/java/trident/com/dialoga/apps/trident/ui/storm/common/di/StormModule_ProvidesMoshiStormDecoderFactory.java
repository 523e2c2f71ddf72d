/*
 * Dagger factory for the MoshiStormDecoder binding: get pulls a Moshi instance from its provider
 * and hands it to StormModule's providesMoshiStormDecoder.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class StormModule_ProvidesMoshiStormDecoderFactory implements Factory<MoshiStormDecoder> {
  private final StormModule module;

  // Resolved on each get call, not at construction, so the Moshi dependency is looked up only when
  // needed.
  private final Provider<Moshi> moshiProvider;

  private StormModule_ProvidesMoshiStormDecoderFactory(StormModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiStormDecoder get() {
    // No scope is recorded, so each get calls the module method again.
    return providesMoshiStormDecoder(module, moshiProvider.get());
  }

  public static StormModule_ProvidesMoshiStormDecoderFactory create(StormModule module, Provider<Moshi> moshiProvider) {
    return new StormModule_ProvidesMoshiStormDecoderFactory(module, moshiProvider);
  }

  public static MoshiStormDecoder providesMoshiStormDecoder(StormModule instance, Moshi moshi) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiStormDecoder(moshi));
  }
}
