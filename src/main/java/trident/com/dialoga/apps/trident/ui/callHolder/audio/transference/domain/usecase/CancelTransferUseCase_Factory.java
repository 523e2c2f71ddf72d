/*
 * Constructs CancelTransferUseCase from MessiClient, CallTransferAPI, UserDataSource and
 * CurrentTransferenceDataSource. Unlike the attended and unattended factories, it takes no
 * PhoneUtils2. The scope metadata is empty, so each get() creates a new use case; the injected
 * dependencies are shared only if their own bindings are scoped. Its transfer-state type is the
 * same one that CompleteTransferUseCase and ExchangeTransferRemoteEndUseCase receive.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource;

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
public final class CancelTransferUseCase_Factory implements Factory<CancelTransferUseCase> {
  // Holding providers rather than values puts off creating MessiClient and the other dependencies
  // until get() runs.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallTransferAPI> callTransferApiProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceProvider;

  public CancelTransferUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferApiProvider = callTransferApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentTransferenceProvider = currentTransferenceProvider;
  }

  @Override
  public CancelTransferUseCase get() {
    // Each call resolves all four providers in argument order before constructing. If a provider
    // throws, no use case is created.
    return newInstance(messiClientProvider.get(), callTransferApiProvider.get(), userDataSourceProvider.get(), currentTransferenceProvider.get());
  }

  public static CancelTransferUseCase_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider) {
    return new CancelTransferUseCase_Factory(messiClientProvider, callTransferApiProvider, userDataSourceProvider, currentTransferenceProvider);
  }

  public static CancelTransferUseCase newInstance(MessiClient messiClient,
      CallTransferAPI callTransferApi, UserDataSource userDataSource,
      CurrentTransferenceDataSource currentTransference) {
    // The four arguments go by position into the CancelTransferUseCase constructor, so a change to
    // that constructor's parameter order needs the same change here.
    return new CancelTransferUseCase(messiClient, callTransferApi, userDataSource, currentTransference);
  }
}
