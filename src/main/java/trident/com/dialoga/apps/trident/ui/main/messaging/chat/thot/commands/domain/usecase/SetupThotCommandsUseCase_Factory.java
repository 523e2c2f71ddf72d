/*
 * Dagger factory that builds a SetupThotCommandsUseCase from a ThotCommandsDataSource provider.
 * create stores the provider; get fetches a data source and passes it to newInstance, which runs
 * the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource;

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
public final class SetupThotCommandsUseCase_Factory implements Factory<SetupThotCommandsUseCase> {
  private final Provider<ThotCommandsDataSource> thotCommandsDataSourceProvider;

  // Private constructor, leaving create as the only entry point.
  private SetupThotCommandsUseCase_Factory(Provider<ThotCommandsDataSource> thotCommandsDataSourceProvider) {
    this.thotCommandsDataSourceProvider = thotCommandsDataSourceProvider;
  }

  @Override
  public SetupThotCommandsUseCase get() {
    // A new use case is built on every call, with a data source fetched from the provider each
    // time; sharing depends on that provider's scope.
    return newInstance(thotCommandsDataSourceProvider.get());
  }

  public static SetupThotCommandsUseCase_Factory create(Provider<ThotCommandsDataSource> thotCommandsDataSourceProvider) {
    return new SetupThotCommandsUseCase_Factory(thotCommandsDataSourceProvider);
  }

  // Builds the use case directly from a data source, bypassing the provider.
  public static SetupThotCommandsUseCase newInstance(ThotCommandsDataSource thotCommandsDataSource) {
    return new SetupThotCommandsUseCase(thotCommandsDataSource);
  }
}
