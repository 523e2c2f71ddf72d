/*
 * Dagger factory for the GsonStormDecoder binding. It hands off to StormModule's provider method,
 * which takes no dependencies.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.GsonStormDecoder;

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
public final class StormModule_ProvidesGsonStormDecoderFactory implements Factory<GsonStormDecoder> {
  private final StormModule module;

  private StormModule_ProvidesGsonStormDecoderFactory(StormModule module) {
    this.module = module;
  }

  @Override
  public GsonStormDecoder get() {
    // No scope is recorded, so the module method runs again on every get and each call may return
    // a different decoder.
    return providesGsonStormDecoder(module);
  }

  public static StormModule_ProvidesGsonStormDecoderFactory create(StormModule module) {
    return new StormModule_ProvidesGsonStormDecoderFactory(module);
  }

  public static GsonStormDecoder providesGsonStormDecoder(StormModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null decoder.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonStormDecoder());
  }
}
