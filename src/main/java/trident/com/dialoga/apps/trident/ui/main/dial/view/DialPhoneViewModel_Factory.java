/*
 * Dagger factory that builds DialPhoneViewModel from eight dependencies: the Application, phone
 * utilities, the presence manager, an IM contact list source, a DialPhoneViewModelState, the
 * clipboard number use case, the current country code source and the call-to-destination use case.
 * create stores one provider for each, get resolves all of them in that order and passes the
 * values to newInstance, and newInstance calls the view model constructor, so each get yields a
 * new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.CurrentSelectedCountryCodeDataSource;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.CallToDestinationUseCase;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.GetPhoneNumberFromClipboard;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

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
public final class DialPhoneViewModel_Factory implements Factory<DialPhoneViewModel> {
  // The eight providers are declared in the same order as the constructor parameters, which is
  // also the order get resolves them.
  private final Provider<Application> applicationProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // DialPhoneViewModelState is also a dependency of DialScreenViewModel's factory, so whether the
  // two view models share one state object depends on how that binding is scoped.
  private final Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider;

  // This provider and the call provider each lead into further use case factories: the clipboard
  // use case needs the prefix use case, and the call use case needs eight more collaborators.
  private final Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider;

  // The same country code source type also feeds the prefix use case, so the view model and the
  // use cases may get one shared instance or separate ones, depending on that binding's scope.
  private final Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider;

  private final Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider;

  // Private; instances come from create.
  private DialPhoneViewModel_Factory(Provider<Application> applicationProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider, Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider, Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.dialPhoneViewModelStateProvider = dialPhoneViewModelStateProvider;
    this.getPhoneNumberFromClipboardProvider = getPhoneNumberFromClipboardProvider;
    this.currentSelectedCountryCodeDataSourceProvider = currentSelectedCountryCodeDataSourceProvider;
    this.callToDestinationUseCaseProvider = callToDestinationUseCaseProvider;
  }

  @Override
  public DialPhoneViewModel get() {
    // Resolution runs left to right on every call; a provider that throws aborts the call before
    // the view model is built, and nothing is cached between calls.
    return newInstance(applicationProvider.get(), phoneUtilsProvider.get(), mezuPresenceManagerProvider.get(), imContactListDataSourceProvider.get(), dialPhoneViewModelStateProvider.get(), getPhoneNumberFromClipboardProvider.get(), currentSelectedCountryCodeDataSourceProvider.get(), callToDestinationUseCaseProvider.get());
  }

  public static DialPhoneViewModel_Factory create(Provider<Application> applicationProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider, Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider, Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider) {
    return new DialPhoneViewModel_Factory(applicationProvider, phoneUtilsProvider, mezuPresenceManagerProvider, imContactListDataSourceProvider, dialPhoneViewModelStateProvider, getPhoneNumberFromClipboardProvider, currentSelectedCountryCodeDataSourceProvider, callToDestinationUseCaseProvider);
  }

  // Bypasses the providers so ready instances can be passed in by hand; keep the argument order in
  // step with the constructor.
  public static DialPhoneViewModel newInstance(Application application, PhoneUtils phoneUtils, MezuPresenceManager mezuPresenceManager, IMContactListDataSource imContactListDataSource, DialPhoneViewModelState dialPhoneViewModelState, GetPhoneNumberFromClipboard getPhoneNumberFromClipboard, CurrentSelectedCountryCodeDataSource currentSelectedCountryCodeDataSource, CallToDestinationUseCase callToDestinationUseCase) {
    return new DialPhoneViewModel(application, phoneUtils, mezuPresenceManager, imContactListDataSource, dialPhoneViewModelState, getPhoneNumberFromClipboard, currentSelectedCountryCodeDataSource, callToDestinationUseCase);
  }
}
