/*
 * Dagger factory for the StormViewCoordinator binding. StormModule produces it with no
 * dependencies, and it is tagged with Singleton scope metadata.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator;

/**
 * The Singleton scope is only recorded here. get itself calls the module every time, so getting
 * one shared coordinator depends on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class StormModule_ProvidesStormViewCoordinatorFactory implements Factory<StormViewCoordinator> {
  private final StormModule module;

  private StormModule_ProvidesStormViewCoordinatorFactory(StormModule module) {
    this.module = module;
  }

  @Override
  public StormViewCoordinator get() {
    return providesStormViewCoordinator(module);
  }

  public static StormModule_ProvidesStormViewCoordinatorFactory create(StormModule module) {
    return new StormModule_ProvidesStormViewCoordinatorFactory(module);
  }

  public static StormViewCoordinator providesStormViewCoordinator(StormModule instance) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesStormViewCoordinator());
  }
}
