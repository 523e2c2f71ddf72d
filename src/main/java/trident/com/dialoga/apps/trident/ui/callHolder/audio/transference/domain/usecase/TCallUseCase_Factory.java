/*
 * Constructs TCallUseCase from MessiClient, CallTransferAPI, PhoneUtils2, UserDataSource and
 * CurrentCallTParticipantsDataSource. It is the only use case here that takes the participants
 * data source without CurrentTransferenceDataSource. CompleteTransferUseCase takes both, so the
 * participants type is what these two use cases have in common. The scope metadata is empty, so
 * every get() builds a new TCallUseCase.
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
import trident.com.dialoga.apps.trident.utils.PhoneUtils2;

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
public final class TCallUseCase_Factory implements Factory<TCallUseCase> {
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallTransferAPI> callTransferAPIProvider;

  private final Provider<PhoneUtils2> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Supplies the participants data source that TransfersModule provides with Singleton scope
  // metadata.
  private final Provider<CurrentCallTParticipantsDataSource> currentCallTParticipantsDataSourceProvider;

  // Stores the five providers without calling them, so building the factory creates none of the
  // dependencies.
  public TCallUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferAPIProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentCallTParticipantsDataSource> currentCallTParticipantsDataSourceProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferAPIProvider = callTransferAPIProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentCallTParticipantsDataSourceProvider = currentCallTParticipantsDataSourceProvider;
  }

  @Override
  public TCallUseCase get() {
    // Each call queries every provider in argument order. Whether it gets new or shared objects
    // depends on the scope of each binding.
    return newInstance(messiClientProvider.get(), callTransferAPIProvider.get(), phoneUtilsProvider.get(), userDataSourceProvider.get(), currentCallTParticipantsDataSourceProvider.get());
  }

  public static TCallUseCase_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferAPIProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentCallTParticipantsDataSource> currentCallTParticipantsDataSourceProvider) {
    return new TCallUseCase_Factory(messiClientProvider, callTransferAPIProvider, phoneUtilsProvider, userDataSourceProvider, currentCallTParticipantsDataSourceProvider);
  }

  public static TCallUseCase newInstance(MessiClient messiClient, CallTransferAPI callTransferAPI,
      PhoneUtils2 phoneUtils, UserDataSource userDataSource,
      CurrentCallTParticipantsDataSource currentCallTParticipantsDataSource) {
    // Passes the arguments by position to the TCallUseCase constructor, which must list the same
    // five types in this order.
    return new TCallUseCase(messiClient, callTransferAPI, phoneUtils, userDataSource, currentCallTParticipantsDataSource);
  }
}
