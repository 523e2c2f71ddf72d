/*
 * Fills the five injectable fields of a PaymentDialog: preference utilities, the TPV data source,
 * the send-payment and fetch-TPVs use cases, and the logger. injectMembers resolves each provider
 * once, in that order, and hands the value to a static setter that assigns the matching field
 * directly, so those fields must be reachable from this package. The static setters can also be
 * called alone to set a single field.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.FetchTPVsUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.SendCallPaymentUseCase;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentDialog_MembersInjector implements MembersInjector<PaymentDialog> {
  // Providers are held, not values, so each injectMembers call resolves dependencies according to
  // their scopes.
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<CallTPVDataSource> callTPVDataSourceProvider;

  private final Provider<SendCallPaymentUseCase> sendCallPaymentUseCaseProvider;

  private final Provider<FetchTPVsUseCase> fetchTPVsUseCaseProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // The public constructor and create are equivalent; create only returns the instance typed as
  // MembersInjector.
  public PaymentDialog_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CallTPVDataSource> callTPVDataSourceProvider, Provider<SendCallPaymentUseCase> sendCallPaymentUseCaseProvider, Provider<FetchTPVsUseCase> fetchTPVsUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.callTPVDataSourceProvider = callTPVDataSourceProvider;
    this.sendCallPaymentUseCaseProvider = sendCallPaymentUseCaseProvider;
    this.fetchTPVsUseCaseProvider = fetchTPVsUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  public static MembersInjector<PaymentDialog> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CallTPVDataSource> callTPVDataSourceProvider, Provider<SendCallPaymentUseCase> sendCallPaymentUseCaseProvider, Provider<FetchTPVsUseCase> fetchTPVsUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new PaymentDialog_MembersInjector(preferenceUtilsProvider, callTPVDataSourceProvider, sendCallPaymentUseCaseProvider, fetchTPVsUseCaseProvider, loggerApiProvider);
  }

  @Override
  public void injectMembers(PaymentDialog instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectCallTPVDataSource(instance, callTPVDataSourceProvider.get());
    injectSendCallPaymentUseCase(instance, sendCallPaymentUseCaseProvider.get());
    injectFetchTPVsUseCase(instance, fetchTPVsUseCaseProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, tying the setter to
  // PaymentDialog.preferenceUtils.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog.preferenceUtils")
  public static void injectPreferenceUtils(PaymentDialog instance, PreferenceUtils preferenceUtils) {
    // This is a plain field assignment; null is stored as given, with no check here.
    instance.preferenceUtils = preferenceUtils;
  }

  // Like the other setters, this writes one field and does nothing else, so the call order in
  // injectMembers fixes the order in which fields become set.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog.callTPVDataSource")
  public static void injectCallTPVDataSource(PaymentDialog instance, CallTPVDataSource callTPVDataSource) {
    instance.callTPVDataSource = callTPVDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog.sendCallPaymentUseCase")
  public static void injectSendCallPaymentUseCase(PaymentDialog instance, SendCallPaymentUseCase sendCallPaymentUseCase) {
    instance.sendCallPaymentUseCase = sendCallPaymentUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog.fetchTPVsUseCase")
  public static void injectFetchTPVsUseCase(PaymentDialog instance, FetchTPVsUseCase fetchTPVsUseCase) {
    instance.fetchTPVsUseCase = fetchTPVsUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog.loggerApi")
  public static void injectLoggerApi(PaymentDialog instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }
}
