/*
 * Dagger factory for DialScreenViewModel, built from phone utilities, the current country code
 * source, a DialPhoneViewModelState, the clipboard number use case and the call-to-destination use
 * case. create keeps one provider per dependency, get resolves all five in constructor order and
 * passes them to newInstance, and newInstance calls the constructor, so each get returns a new
 * view model. Unlike DialPhoneViewModel's factory it takes no Application, presence manager or
 * contact list source.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class DialScreenViewModel_Factory implements Factory<DialScreenViewModel> {
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider;

  // The same state type is a dependency of DialPhoneViewModel's factory; whether both view models
  // see one object depends on that binding's scope.
  private final Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider;

  private final Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider;

  // Resolving this provider may in turn build the call use case and its eight collaborators.
  private final Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider;

  // Private; use create, which takes the providers in the same order.
  private DialScreenViewModel_Factory(Provider<PhoneUtils> phoneUtilsProvider, Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider, Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider, Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.currentSelectedCountryCodeDataSourceProvider = currentSelectedCountryCodeDataSourceProvider;
    this.dialPhoneViewModelStateProvider = dialPhoneViewModelStateProvider;
    this.getPhoneNumberFromClipboardProvider = getPhoneNumberFromClipboardProvider;
    this.callToDestinationUseCaseProvider = callToDestinationUseCaseProvider;
  }

  @Override
  public DialScreenViewModel get() {
    // Providers are resolved left to right on each call; if one throws, no view model is built and
    // later providers are not touched.
    return newInstance(phoneUtilsProvider.get(), currentSelectedCountryCodeDataSourceProvider.get(), dialPhoneViewModelStateProvider.get(), getPhoneNumberFromClipboardProvider.get(), callToDestinationUseCaseProvider.get());
  }

  public static DialScreenViewModel_Factory create(Provider<PhoneUtils> phoneUtilsProvider, Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<DialPhoneViewModelState> dialPhoneViewModelStateProvider, Provider<GetPhoneNumberFromClipboard> getPhoneNumberFromClipboardProvider, Provider<CallToDestinationUseCase> callToDestinationUseCaseProvider) {
    return new DialScreenViewModel_Factory(phoneUtilsProvider, currentSelectedCountryCodeDataSourceProvider, dialPhoneViewModelStateProvider, getPhoneNumberFromClipboardProvider, callToDestinationUseCaseProvider);
  }

  // Accepts resolved values directly, bypassing providers; the argument order must track the
  // constructor.
  public static DialScreenViewModel newInstance(PhoneUtils phoneUtils, CurrentSelectedCountryCodeDataSource currentSelectedCountryCodeDataSource, DialPhoneViewModelState dialPhoneViewModelState, GetPhoneNumberFromClipboard getPhoneNumberFromClipboard, CallToDestinationUseCase callToDestinationUseCase) {
    return new DialScreenViewModel(phoneUtils, currentSelectedCountryCodeDataSource, dialPhoneViewModelState, getPhoneNumberFromClipboard, callToDestinationUseCase);
  }
}
