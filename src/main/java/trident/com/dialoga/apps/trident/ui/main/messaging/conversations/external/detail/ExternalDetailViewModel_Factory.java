/*
 * Dagger factory that builds an ExternalDetailViewModel from five dependencies: a
 * SavedStateHandle, a WidgetRepository, a ZenleLinMediator, a MezuPresenceNotifier and an
 * IMContactListDataSource. create stores one provider per dependency, and each get call queries
 * all five and passes the results to newInstance in constructor order. Nothing here caches the
 * result, so every get yields a new view model; keeping one per screen is left to whatever holds
 * the factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator;
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;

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
public final class ExternalDetailViewModel_Factory implements Factory<ExternalDetailViewModel> {
  // Supplies the saved state for the view model being built and is asked once per get.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<ZenleLinMediator> zenleLinMediatorProvider;

  private final Provider<MezuPresenceNotifier> presenceNotifierProvider;

  private final Provider<IMContactListDataSource> contactListDataSourceProvider;

  private ExternalDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WidgetRepository> widgetRepositoryProvider, Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> presenceNotifierProvider, Provider<IMContactListDataSource> contactListDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.zenleLinMediatorProvider = zenleLinMediatorProvider;
    this.presenceNotifierProvider = presenceNotifierProvider;
    this.contactListDataSourceProvider = contactListDataSourceProvider;
  }

  @Override
  public ExternalDetailViewModel get() {
    // Providers are queried in declaration order on every call, so one that throws stops
    // construction before the later ones run.
    return newInstance(savedStateHandleProvider.get(), widgetRepositoryProvider.get(), zenleLinMediatorProvider.get(), presenceNotifierProvider.get(), contactListDataSourceProvider.get());
  }

  // Only way to obtain a factory instance, since the constructor is private; the five providers
  // are stored exactly as passed.
  public static ExternalDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WidgetRepository> widgetRepositoryProvider, Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> presenceNotifierProvider, Provider<IMContactListDataSource> contactListDataSourceProvider) {
    return new ExternalDetailViewModel_Factory(savedStateHandleProvider, widgetRepositoryProvider, zenleLinMediatorProvider, presenceNotifierProvider, contactListDataSourceProvider);
  }

  // Direct construction for callers that already hold the instances; get uses the same path, so
  // both wire the view model identically.
  public static ExternalDetailViewModel newInstance(SavedStateHandle savedStateHandle, WidgetRepository widgetRepository, ZenleLinMediator zenleLinMediator, MezuPresenceNotifier presenceNotifier, IMContactListDataSource contactListDataSource) {
    return new ExternalDetailViewModel(savedStateHandle, widgetRepository, zenleLinMediator, presenceNotifier, contactListDataSource);
  }
}
