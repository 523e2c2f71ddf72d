/*
 * Supplies LocalLogsDataSource by calling LoggerModule.providesLocalLogsDataSource with the
 * application Context, as the ApplicationContext qualifier marks. get resolves the context on
 * every call and passes it, with the stored module, to the static helper. The helper rejects a
 * null result through Preconditions.checkNotNullFromProvides.
 */
package trident.com.dialoga.apps.trident.logger.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.domain.datasource.LocalLogsDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class LoggerModule_ProvidesLocalLogsDataSourceFactory implements Factory<LocalLogsDataSource> {
  // The module instance whose provides method builds the data source; it is fixed when the factory
  // is created.
  private final LoggerModule module;

  // Qualified Provider: it yields the application Context, not the Context of an activity or
  // service.
  private final Provider<Context> contextProvider;

  private LoggerModule_ProvidesLocalLogsDataSourceFactory(LoggerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached, so each call asks the module to build a data source again.
  @Override
  public LocalLogsDataSource get() {
    return providesLocalLogsDataSource(module, contextProvider.get());
  }

  public static LoggerModule_ProvidesLocalLogsDataSourceFactory create(LoggerModule module, Provider<Context> contextProvider) {
    return new LoggerModule_ProvidesLocalLogsDataSourceFactory(module, contextProvider);
  }

  // A null returned by the module throws NullPointerException here instead of reaching the code
  // that depends on LocalLogsDataSource.
  public static LocalLogsDataSource providesLocalLogsDataSource(LoggerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalLogsDataSource(context));
  }
}
