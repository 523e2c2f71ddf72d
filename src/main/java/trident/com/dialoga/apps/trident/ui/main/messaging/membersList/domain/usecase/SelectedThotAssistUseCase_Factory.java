/*
 * Dagger factory for SelectedThotAssistUseCase, whose only dependency is a NavigationCoordinator.
 * create wraps the provider, and each get resolves it and builds a new use case through
 * newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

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
public final class SelectedThotAssistUseCase_Factory implements Factory<SelectedThotAssistUseCase> {
  private final Provider<NavigationCoordinator> navigationProvider;

  private SelectedThotAssistUseCase_Factory(Provider<NavigationCoordinator> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SelectedThotAssistUseCase get() {
    // The provider is queried on every call, so the factory holds no use case of its own. Any
    // exception from the provider propagates before construction starts.
    return newInstance(navigationProvider.get());
  }

  public static SelectedThotAssistUseCase_Factory create(Provider<NavigationCoordinator> navigationProvider) {
    return new SelectedThotAssistUseCase_Factory(navigationProvider);
  }

  public static SelectedThotAssistUseCase newInstance(NavigationCoordinator navigation) {
    return new SelectedThotAssistUseCase(navigation);
  }
}
