/*
 * Builds NotifyOpenTaskUseCase objects for injection from four providers: the open-task API, the
 * user source, the language profile source and the assist-availability source. create stores the
 * providers; each get resolves all four in that order and hands them to newInstance, which calls
 * the constructor directly. No instance is kept, so every get yields a new use case.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskAPI;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;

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
public final class NotifyOpenTaskUseCase_Factory implements Factory<NotifyOpenTaskUseCase> {
  // Providers are held rather than values, so dependencies are resolved lazily at each get, after
  // the graph is built.
  private final Provider<OpenTaskAPI> openTaskAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider;

  private final Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider;

  private NotifyOpenTaskUseCase_Factory(Provider<OpenTaskAPI> openTaskAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    this.openTaskAPIProvider = openTaskAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.imLanguageProfileDataSourceProvider = imLanguageProfileDataSourceProvider;
    this.thotAssistAvailableDataSourceProvider = thotAssistAvailableDataSourceProvider;
  }

  @Override
  public NotifyOpenTaskUseCase get() {
    // Each provider is queried once per call, so a provider that creates values gives this use
    // case its own fresh instance of that dependency.
    return newInstance(openTaskAPIProvider.get(), userDataSourceProvider.get(), imLanguageProfileDataSourceProvider.get(), thotAssistAvailableDataSourceProvider.get());
  }

  public static NotifyOpenTaskUseCase_Factory create(Provider<OpenTaskAPI> openTaskAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    return new NotifyOpenTaskUseCase_Factory(openTaskAPIProvider, userDataSourceProvider, imLanguageProfileDataSourceProvider, thotAssistAvailableDataSourceProvider);
  }

  // Static and provider-free: it builds the use case from ready values without any Provider
  // wrappers.
  public static NotifyOpenTaskUseCase newInstance(OpenTaskAPI openTaskAPI, UserDataSource userDataSource, ImLanguageProfileDataSource imLanguageProfileDataSource, ThotAssistAvailableDataSource thotAssistAvailableDataSource) {
    return new NotifyOpenTaskUseCase(openTaskAPI, userDataSource, imLanguageProfileDataSource, thotAssistAvailableDataSource);
  }
}
