/*
 * Dagger factory that builds AnswerStormPreviewCallUseCase from four dependencies: the StormAPI,
 * preference utilities, notification utilities and the navigation coordinator. create keeps the
 * providers. get resolves one value from each, in that order, and passes them to newInstance,
 * which runs the use case constructor. No scope is recorded, so each get creates a new use case.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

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
public final class AnswerStormPreviewCallUseCase_Factory implements Factory<AnswerStormPreviewCallUseCase> {
  // The fields hold providers so that each dependency is fetched when get runs, not when the
  // factory is built.
  private final Provider<StormAPI> stormAPIProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // The constructor is private, so instances come only from create.
  private AnswerStormPreviewCallUseCase_Factory(Provider<StormAPI> stormAPIProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.stormAPIProvider = stormAPIProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public AnswerStormPreviewCallUseCase get() {
    // If any provider throws, no use case is built and the exception leaves get.
    return newInstance(stormAPIProvider.get(), preferenceUtilsProvider.get(), notificationUtilsProvider.get(), navigationCoordinatorProvider.get());
  }

  public static AnswerStormPreviewCallUseCase_Factory create(Provider<StormAPI> stormAPIProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new AnswerStormPreviewCallUseCase_Factory(stormAPIProvider, preferenceUtilsProvider, notificationUtilsProvider, navigationCoordinatorProvider);
  }

  // The argument order matches the use case constructor. If that constructor changes, this
  // signature and the get call must change with it.
  public static AnswerStormPreviewCallUseCase newInstance(StormAPI stormAPI, PreferenceUtils preferenceUtils, NotificationUtils notificationUtils, NavigationCoordinator navigationCoordinator) {
    return new AnswerStormPreviewCallUseCase(stormAPI, preferenceUtils, notificationUtils, navigationCoordinator);
  }
}
