/*
 * Dagger factory for SelectedThotUseCase, built from a NavigationCoordinator and a
 * ReadMessagesStateDataSource, the same pair that SelectedMemberUseCase takes. Providers enter
 * through create, and get resolves them in field order and passes them to newInstance. Each get
 * call returns a newly constructed use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource;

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
public final class SelectedThotUseCase_Factory implements Factory<SelectedThotUseCase> {
  private final Provider<NavigationCoordinator> navigationProvider;

  private final Provider<ReadMessagesStateDataSource> readMessagesStateProvider;

  // Private, so create is the only way to build the factory. The stored providers never change
  // afterwards.
  private SelectedThotUseCase_Factory(Provider<NavigationCoordinator> navigationProvider, Provider<ReadMessagesStateDataSource> readMessagesStateProvider) {
    this.navigationProvider = navigationProvider;
    this.readMessagesStateProvider = readMessagesStateProvider;
  }

  @Override
  public SelectedThotUseCase get() {
    return newInstance(navigationProvider.get(), readMessagesStateProvider.get());
  }

  public static SelectedThotUseCase_Factory create(Provider<NavigationCoordinator> navigationProvider, Provider<ReadMessagesStateDataSource> readMessagesStateProvider) {
    return new SelectedThotUseCase_Factory(navigationProvider, readMessagesStateProvider);
  }

  // The two parameters have different types, so swapping them would not compile. Their order still
  // mirrors the use case constructor.
  public static SelectedThotUseCase newInstance(NavigationCoordinator navigation, ReadMessagesStateDataSource readMessagesState) {
    return new SelectedThotUseCase(navigation, readMessagesState);
  }
}
