/*
 * Constructs ExchangeTransferRemoteEndUseCase from MessiClient, CallTransferAPI, UserDataSource
 * and CurrentTransferenceDataSource, the same four types that CancelTransferUseCase_Factory
 * requests. The scope metadata is empty, so each get() creates a new use case. Whether the
 * dependencies are shared is decided by their own bindings. CallTransferAPI and the data source
 * are the types that TransfersModule's Singleton-marked factories supply.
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
public final class ExchangeTransferRemoteEndUseCase_Factory implements Factory<ExchangeTransferRemoteEndUseCase> {
  private final Provider<MessiClient> messiClientProvider;

  // Here the field name spells API in capitals, while the cancel and complete factories use
  // callTransferApiProvider. The type is the same CallTransferAPI.
  private final Provider<CallTransferAPI> callTransferAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider;

  // Only stores the providers; nothing is resolved until get().
  public ExchangeTransferRemoteEndUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferAPIProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferAPIProvider = callTransferAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentTransferenceDataSourceProvider = currentTransferenceDataSourceProvider;
  }

  @Override
  public ExchangeTransferRemoteEndUseCase get() {
    // Resolves the providers left to right on every call and passes the results to newInstance.
    return newInstance(messiClientProvider.get(), callTransferAPIProvider.get(), userDataSourceProvider.get(), currentTransferenceDataSourceProvider.get());
  }

  // Static equivalent of the constructor.
  public static ExchangeTransferRemoteEndUseCase_Factory create(
      Provider<MessiClient> messiClientProvider, Provider<CallTransferAPI> callTransferAPIProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider) {
    return new ExchangeTransferRemoteEndUseCase_Factory(messiClientProvider, callTransferAPIProvider, userDataSourceProvider, currentTransferenceDataSourceProvider);
  }

  public static ExchangeTransferRemoteEndUseCase newInstance(MessiClient messiClient,
      CallTransferAPI callTransferAPI, UserDataSource userDataSource,
      CurrentTransferenceDataSource currentTransferenceDataSource) {
    // The arguments are passed by position and must follow the parameter order of the
    // ExchangeTransferRemoteEndUseCase constructor.
    return new ExchangeTransferRemoteEndUseCase(messiClient, callTransferAPI, userDataSource, currentTransferenceDataSource);
  }
}
