/*
 * Creates UpdateDefaultScheduledMessageDateUseCase from a LastScheduledMessageDateDataSource
 * provider. create only stores the provider, and get resolves it and calls newInstance, so every
 * get yields a separate use case.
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
public final class UpdateDefaultScheduledMessageDateUseCase_Factory implements Factory<UpdateDefaultScheduledMessageDateUseCase> {
  // Not asked for a value at construction; it is resolved afresh on each get.
  private final Provider<LastScheduledMessageDateDataSource> dataSourceProvider;

  private UpdateDefaultScheduledMessageDateUseCase_Factory(Provider<LastScheduledMessageDateDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UpdateDefaultScheduledMessageDateUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UpdateDefaultScheduledMessageDateUseCase_Factory create(Provider<LastScheduledMessageDateDataSource> dataSourceProvider) {
    return new UpdateDefaultScheduledMessageDateUseCase_Factory(dataSourceProvider);
  }

  // Builds the use case directly from a data source that is already in hand.
  public static UpdateDefaultScheduledMessageDateUseCase newInstance(LastScheduledMessageDateDataSource dataSource) {
    return new UpdateDefaultScheduledMessageDateUseCase(dataSource);
  }
}
