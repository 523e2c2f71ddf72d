/*
 * Injects the fragment's logger field: injectMembers pulls one LoggerApi from the stored provider
 * and writes it straight into the fragment's field, so that field must be visible in this package.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectionFragment_MembersInjector implements MembersInjector<CountrySelectionFragment> {
  private final Provider<LoggerApi> loggerApiProvider;

  public CountrySelectionFragment_MembersInjector(Provider<LoggerApi> loggerApiProvider) {
    this.loggerApiProvider = loggerApiProvider;
  }

  public static MembersInjector<CountrySelectionFragment> create(Provider<LoggerApi> loggerApiProvider) {
    return new CountrySelectionFragment_MembersInjector(loggerApiProvider);
  }

  @Override
  public void injectMembers(CountrySelectionFragment instance) {
    // The provider is asked on every call, so each injection receives whatever instance that
    // binding yields at that moment.
    injectLoggerApi(instance, loggerApiProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.countrySelection.CountrySelectionFragment.loggerApi")
  public static void injectLoggerApi(CountrySelectionFragment instance, LoggerApi loggerApi) {
    // A plain field write; a null argument is stored as is.
    instance.loggerApi = loggerApi;
  }
}
