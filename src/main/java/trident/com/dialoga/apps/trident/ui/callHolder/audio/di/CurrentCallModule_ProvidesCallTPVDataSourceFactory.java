/*
 * Supplies a CallTPVDataSource by calling CurrentCallModule.providesCallTPVDataSource, which takes
 * no dependencies. The private constructor leaves create as the only way to build the factory, and
 * get simply forwards to the static method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource;

@ScopeMetadata("javax.inject.Singleton")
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
public final class CurrentCallModule_ProvidesCallTPVDataSourceFactory implements Factory<CallTPVDataSource> {
  private final CurrentCallModule module;

  private CurrentCallModule_ProvidesCallTPVDataSourceFactory(CurrentCallModule module) {
    this.module = module;
  }

  @Override
  public CallTPVDataSource get() {
    // Nothing is cached here despite the Singleton scope metadata; each call reaches the module
    // again.
    return providesCallTPVDataSource(module);
  }

  public static CurrentCallModule_ProvidesCallTPVDataSourceFactory create(CurrentCallModule module) {
    return new CurrentCallModule_ProvidesCallTPVDataSourceFactory(module);
  }

  public static CallTPVDataSource providesCallTPVDataSource(CurrentCallModule instance) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCallTPVDataSource());
  }
}
