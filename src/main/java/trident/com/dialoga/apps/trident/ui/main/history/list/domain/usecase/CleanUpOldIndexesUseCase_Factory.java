/*
 * Builds CleanUpOldIndexesUseCase for dependency injection from four providers kept since
 * create(). Each get() asks every provider for one value and hands the four to newInstance, which
 * calls the use case's constructor, so every call yields a new use case object.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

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
public final class CleanUpOldIndexesUseCase_Factory implements Factory<CleanUpOldIndexesUseCase> {
  private final Provider<TotalHistoryDataSource> historyDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<TridentScope> scopeProvider;

  private final Provider<LoggerApi> loggerProvider;

  // Private, so create() is the only way in; it only stores the providers, and no dependency is
  // resolved until get() runs.
  private CleanUpOldIndexesUseCase_Factory(Provider<TotalHistoryDataSource> historyDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> scopeProvider, Provider<LoggerApi> loggerProvider) {
    this.historyDataSourceProvider = historyDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CleanUpOldIndexesUseCase get() {
    // Providers are called left to right in constructor order: history data source, user data
    // source, scope, logger. If one throws, the later ones are not called and nothing is built.
    return newInstance(historyDataSourceProvider.get(), userDataSourceProvider.get(), scopeProvider.get(), loggerProvider.get());
  }

  public static CleanUpOldIndexesUseCase_Factory create(Provider<TotalHistoryDataSource> historyDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> scopeProvider, Provider<LoggerApi> loggerProvider) {
    return new CleanUpOldIndexesUseCase_Factory(historyDataSourceProvider, userDataSourceProvider, scopeProvider, loggerProvider);
  }

  // Builds the use case from ready values, with no providers involved.
  public static CleanUpOldIndexesUseCase newInstance(TotalHistoryDataSource historyDataSource, UserDataSource userDataSource, TridentScope scope, LoggerApi logger) {
    return new CleanUpOldIndexesUseCase(historyDataSource, userDataSource, scope, logger);
  }
}
