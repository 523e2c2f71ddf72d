/*
 * Exposes ScheduledMessageModule's providesLastScheduledMessageDateDataSource as a Factory. get
 * delegates to the static method, which calls the module and rejects a null result.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource;

/**
 * Marks the binding as singleton-scoped, so the graph holds one data source instead of one per
 * request.
 */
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
public final class ScheduledMessageModule_ProvidesLastScheduledMessageDateDataSourceFactory implements Factory<LastScheduledMessageDateDataSource> {
  // The module instance whose method supplies the data source on each get.
  private final ScheduledMessageModule module;

  private ScheduledMessageModule_ProvidesLastScheduledMessageDateDataSourceFactory(ScheduledMessageModule module) {
    this.module = module;
  }

  @Override
  public LastScheduledMessageDateDataSource get() {
    return providesLastScheduledMessageDateDataSource(module);
  }

  public static ScheduledMessageModule_ProvidesLastScheduledMessageDateDataSourceFactory create(ScheduledMessageModule module) {
    return new ScheduledMessageModule_ProvidesLastScheduledMessageDateDataSourceFactory(module);
  }

  public static LastScheduledMessageDateDataSource providesLastScheduledMessageDateDataSource(ScheduledMessageModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesLastScheduledMessageDateDataSource());
  }
}
