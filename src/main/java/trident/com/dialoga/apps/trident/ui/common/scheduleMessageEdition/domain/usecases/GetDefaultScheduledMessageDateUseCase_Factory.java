/*
 * Creates GetDefaultScheduledMessageDateUseCase from a LastScheduledMessageDateDataSource
 * provider. create stores the provider, get resolves it and passes it to newInstance, and each get
 * returns a new use case.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource;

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
public final class GetDefaultScheduledMessageDateUseCase_Factory implements Factory<GetDefaultScheduledMessageDateUseCase> {
  // Resolved on every get rather than once when the factory is created.
  private final Provider<LastScheduledMessageDateDataSource> dataSourceProvider;

  private GetDefaultScheduledMessageDateUseCase_Factory(Provider<LastScheduledMessageDateDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetDefaultScheduledMessageDateUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetDefaultScheduledMessageDateUseCase_Factory create(Provider<LastScheduledMessageDateDataSource> dataSourceProvider) {
    return new GetDefaultScheduledMessageDateUseCase_Factory(dataSourceProvider);
  }

  // Builds the use case from a data source that is already resolved, without going through the
  // provider.
  public static GetDefaultScheduledMessageDateUseCase newInstance(LastScheduledMessageDateDataSource dataSource) {
    return new GetDefaultScheduledMessageDateUseCase(dataSource);
  }
}
