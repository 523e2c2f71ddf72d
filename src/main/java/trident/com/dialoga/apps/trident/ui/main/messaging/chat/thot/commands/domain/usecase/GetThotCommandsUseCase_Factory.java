/*
 * Dagger factory that builds a GetThotCommandsUseCase from a ThotCommandsDataSource provider.
 * create stores the provider; get asks it for a data source and passes that to newInstance, which
 * runs the use case constructor.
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
public final class GetThotCommandsUseCase_Factory implements Factory<GetThotCommandsUseCase> {
  private final Provider<ThotCommandsDataSource> commandsDataSourceProvider;

  // Private constructor, so create is the only way to obtain this factory.
  private GetThotCommandsUseCase_Factory(Provider<ThotCommandsDataSource> commandsDataSourceProvider) {
    this.commandsDataSourceProvider = commandsDataSourceProvider;
  }

  @Override
  public GetThotCommandsUseCase get() {
    // The provider is asked on every get, and every call constructs a new use case, so whether use
    // cases share one data source depends on how that provider is scoped.
    return newInstance(commandsDataSourceProvider.get());
  }

  public static GetThotCommandsUseCase_Factory create(Provider<ThotCommandsDataSource> commandsDataSourceProvider) {
    return new GetThotCommandsUseCase_Factory(commandsDataSourceProvider);
  }

  public static GetThotCommandsUseCase newInstance(ThotCommandsDataSource commandsDataSource) {
    return new GetThotCommandsUseCase(commandsDataSource);
  }
}
