/*
 * Creates FetchTPVsUseCase instances for injection from a payments API, a user source and a
 * CallTPVDataSource. create captures the three providers, get resolves them in constructor order,
 * and newInstance invokes the constructor. Since nothing is cached here, every get returns a new
 * use case.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource;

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
public final class FetchTPVsUseCase_Factory implements Factory<FetchTPVsUseCase> {
  // There is one provider per constructor parameter, each final and set only by the private
  // constructor through create.
  private final Provider<CallPaymentsAPI> callPaymentsAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CallTPVDataSource> callTPVDataSourceProvider;

  private FetchTPVsUseCase_Factory(Provider<CallPaymentsAPI> callPaymentsAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CallTPVDataSource> callTPVDataSourceProvider) {
    this.callPaymentsAPIProvider = callPaymentsAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.callTPVDataSourceProvider = callTPVDataSourceProvider;
  }

  @Override
  public FetchTPVsUseCase get() {
    // All three dependencies are resolved per call; whether they are shared depends on the
    // providers' scopes, not on this factory.
    return newInstance(callPaymentsAPIProvider.get(), userDataSourceProvider.get(), callTPVDataSourceProvider.get());
  }

  public static FetchTPVsUseCase_Factory create(Provider<CallPaymentsAPI> callPaymentsAPIProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CallTPVDataSource> callTPVDataSourceProvider) {
    return new FetchTPVsUseCase_Factory(callPaymentsAPIProvider, userDataSourceProvider, callTPVDataSourceProvider);
  }

  // Takes ready values, so the use case can be built without providers; the parameters go to the
  // constructor in the same order.
  public static FetchTPVsUseCase newInstance(CallPaymentsAPI callPaymentsAPI, UserDataSource userDataSource, CallTPVDataSource callTPVDataSource) {
    return new FetchTPVsUseCase(callPaymentsAPI, userDataSource, callTPVDataSource);
  }
}
