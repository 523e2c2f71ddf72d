/*
 * Constructs CompleteTransferUseCase from MessiClient, CallTransferAPI, UserDataSource,
 * CurrentTransferenceDataSource and CurrentCallTParticipantsDataSource. It is the only use case in
 * this package that is given both data sources. Both data-source types come from TransfersModule's
 * Singleton-marked factories. If the component applies that scope, this use case sees the same
 * state that the transfer use cases and TCallUseCase receive. The scope metadata here is empty, so
 * every get() returns a new use case.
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
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource;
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
public final class CompleteTransferUseCase_Factory implements Factory<CompleteTransferUseCase> {
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallTransferAPI> callTransferApiProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceProvider;

  // The participants provider comes last, matching its position in the constructor and in
  // newInstance.
  private final Provider<CurrentCallTParticipantsDataSource> currentCallParticipantsProvider;

  // Stores the five providers without calling any of them.
  public CompleteTransferUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider,
      Provider<CurrentCallTParticipantsDataSource> currentCallParticipantsProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferApiProvider = callTransferApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentTransferenceProvider = currentTransferenceProvider;
    this.currentCallParticipantsProvider = currentCallParticipantsProvider;
  }

  @Override
  public CompleteTransferUseCase get() {
    // All five providers are asked in declaration order on every call; this factory caches none of
    // them.
    return newInstance(messiClientProvider.get(), callTransferApiProvider.get(), userDataSourceProvider.get(), currentTransferenceProvider.get(), currentCallParticipantsProvider.get());
  }

  // Static entry that wraps the five providers; it has the same effect as calling the constructor.
  public static CompleteTransferUseCase_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider,
      Provider<CurrentCallTParticipantsDataSource> currentCallParticipantsProvider) {
    return new CompleteTransferUseCase_Factory(messiClientProvider, callTransferApiProvider, userDataSourceProvider, currentTransferenceProvider, currentCallParticipantsProvider);
  }

  public static CompleteTransferUseCase newInstance(MessiClient messiClient,
      CallTransferAPI callTransferApi, UserDataSource userDataSource,
      CurrentTransferenceDataSource currentTransference,
      CurrentCallTParticipantsDataSource currentCallParticipants) {
    // Passes the arguments by position to the CompleteTransferUseCase constructor. The two
    // data-source parameters have different types, so swapping them fails to compile.
    return new CompleteTransferUseCase(messiClient, callTransferApi, userDataSource, currentTransference, currentCallParticipants);
  }
}
