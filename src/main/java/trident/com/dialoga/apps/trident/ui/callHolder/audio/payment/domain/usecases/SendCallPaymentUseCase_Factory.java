/*
 * Produces SendCallPaymentUseCase instances for injection, combining a payments API, a MessiClient
 * and the user source. The providers are stored at construction. Each get resolves them and passes
 * the values to newInstance, which calls the constructor, so each get creates a distinct use case.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI;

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
public final class SendCallPaymentUseCase_Factory implements Factory<SendCallPaymentUseCase> {
  private final Provider<CallPaymentsAPI> callPaymentsApiProvider;

  private final Provider<MessiClient> messiClientProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Public, so the factory can be built directly as well as through create; both paths store the
  // same three providers.
  public SendCallPaymentUseCase_Factory(Provider<CallPaymentsAPI> callPaymentsApiProvider,
      Provider<MessiClient> messiClientProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.callPaymentsApiProvider = callPaymentsApiProvider;
    this.messiClientProvider = messiClientProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SendCallPaymentUseCase get() {
    // Providers are resolved in the order API, client, user source, matching the constructor's
    // parameter list.
    return newInstance(callPaymentsApiProvider.get(), messiClientProvider.get(), userDataSourceProvider.get());
  }

  public static SendCallPaymentUseCase_Factory create(
      Provider<CallPaymentsAPI> callPaymentsApiProvider, Provider<MessiClient> messiClientProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new SendCallPaymentUseCase_Factory(callPaymentsApiProvider, messiClientProvider, userDataSourceProvider);
  }

  // Builds the use case from values already in hand, bypassing providers entirely.
  public static SendCallPaymentUseCase newInstance(CallPaymentsAPI callPaymentsApi,
      MessiClient messiClient, UserDataSource userDataSource) {
    return new SendCallPaymentUseCase(callPaymentsApi, messiClient, userDataSource);
  }
}
