package trident.com.dialoga.apps.trident.logger.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for a LoggerModule provider; the component calls get() to obtain the value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerModule_ProvidesLocalLogsDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
