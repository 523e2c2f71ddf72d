/*
 * Supplies a CurrentCallGenderDataSource by forwarding to
 * CurrentCallModule.providesCurrentCallGenderDataSource, which needs no inputs. Instances come
 * only from create because the constructor is private; get delegates straight to the static
 * provides method, which can also be called directly with a module instance.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource;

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
public final class CurrentCallModule_ProvidesCurrentCallGenderDataSourceFactory implements Factory<CurrentCallGenderDataSource> {
  private final CurrentCallModule module;

  private CurrentCallModule_ProvidesCurrentCallGenderDataSourceFactory(CurrentCallModule module) {
    this.module = module;
  }

  @Override
  public CurrentCallGenderDataSource get() {
    // Each get goes through the module anew; this class holds no instance, so it does not supply
    // the single-instance behaviour that the Singleton scope metadata implies.
    return providesCurrentCallGenderDataSource(module);
  }

  public static CurrentCallModule_ProvidesCurrentCallGenderDataSourceFactory create(CurrentCallModule module) {
    return new CurrentCallModule_ProvidesCurrentCallGenderDataSourceFactory(module);
  }

  public static CurrentCallGenderDataSource providesCurrentCallGenderDataSource(CurrentCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentCallGenderDataSource());
  }
}
