/*
 * Dagger factory that builds a GetThotModelCommandFromMessageUseCase from a ThotCommandsDataSource
 * provider. create stores the provider; get fetches a data source from it and hands it to
 * newInstance, which runs the use case constructor.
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
public final class GetThotModelCommandFromMessageUseCase_Factory implements Factory<GetThotModelCommandFromMessageUseCase> {
  private final Provider<ThotCommandsDataSource> commandsDataSourceProvider;

  // Private constructor, so instances come only from create.
  private GetThotModelCommandFromMessageUseCase_Factory(Provider<ThotCommandsDataSource> commandsDataSourceProvider) {
    this.commandsDataSourceProvider = commandsDataSourceProvider;
  }

  @Override
  public GetThotModelCommandFromMessageUseCase get() {
    // Each get asks the provider again and builds a new use case; any sharing of the data source
    // comes from the provider's scoping, not from this factory.
    return newInstance(commandsDataSourceProvider.get());
  }

  public static GetThotModelCommandFromMessageUseCase_Factory create(Provider<ThotCommandsDataSource> commandsDataSourceProvider) {
    return new GetThotModelCommandFromMessageUseCase_Factory(commandsDataSourceProvider);
  }

  // Takes a ready data source, so callers can build the use case without going through a provider.
  public static GetThotModelCommandFromMessageUseCase newInstance(ThotCommandsDataSource commandsDataSource) {
    return new GetThotModelCommandFromMessageUseCase(commandsDataSource);
  }
}
