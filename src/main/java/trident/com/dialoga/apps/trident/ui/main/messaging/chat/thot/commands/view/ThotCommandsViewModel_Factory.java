/*
 * Dagger factory that builds a ThotCommandsViewModel from a GetThotCommandsUseCase provider.
 * create stores the provider; get fetches a use case and passes it to newInstance, which runs the
 * view model constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.GetThotCommandsUseCase;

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
public final class ThotCommandsViewModel_Factory implements Factory<ThotCommandsViewModel> {
  private final Provider<GetThotCommandsUseCase> getThotCommandsUseCaseProvider;

  // Private constructor, so the factory is obtained only through create.
  private ThotCommandsViewModel_Factory(Provider<GetThotCommandsUseCase> getThotCommandsUseCaseProvider) {
    this.getThotCommandsUseCaseProvider = getThotCommandsUseCaseProvider;
  }

  @Override
  public ThotCommandsViewModel get() {
    // Each call fetches a use case from the provider and constructs a new view model; it never
    // returns an earlier instance.
    return newInstance(getThotCommandsUseCaseProvider.get());
  }

  public static ThotCommandsViewModel_Factory create(Provider<GetThotCommandsUseCase> getThotCommandsUseCaseProvider) {
    return new ThotCommandsViewModel_Factory(getThotCommandsUseCaseProvider);
  }

  // Lets callers build the view model from a use case they already hold.
  public static ThotCommandsViewModel newInstance(GetThotCommandsUseCase getThotCommandsUseCase) {
    return new ThotCommandsViewModel(getThotCommandsUseCase);
  }
}
