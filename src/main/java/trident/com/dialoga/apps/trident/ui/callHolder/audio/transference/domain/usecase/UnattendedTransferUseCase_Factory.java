/*
 * Constructs UnattendedTransferUseCase from MessiClient, CallTransferAPI, PhoneUtils2,
 * UserDataSource and CurrentTransferenceDataSource. These are the same five types, in the same
 * order, as AttendedTransferUseCase_Factory uses. The scope metadata is empty, so each get()
 * returns a new use case. The transfer API and the transfer-state source are the types that
 * TransfersModule's Singleton-marked factories supply.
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
public final class UnattendedTransferUseCase_Factory implements Factory<UnattendedTransferUseCase> {
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallTransferAPI> callTransferAPIProvider;

  // PhoneUtils2 is a different type from the PhoneUtils that the video conference factory takes.
  private final Provider<PhoneUtils2> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider;

  // Stores the providers only; none of the dependencies is built until get() runs.
  public UnattendedTransferUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferAPIProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferAPIProvider = callTransferAPIProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentTransferenceDataSourceProvider = currentTransferenceDataSourceProvider;
  }

  @Override
  public UnattendedTransferUseCase get() {
    // Queries the providers left to right on each call. If any dependency fails to build, the use
    // case is not created.
    return newInstance(messiClientProvider.get(), callTransferAPIProvider.get(), phoneUtilsProvider.get(), userDataSourceProvider.get(), currentTransferenceDataSourceProvider.get());
  }

  // Static counterpart of the constructor with the same parameter list.
  public static UnattendedTransferUseCase_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferAPIProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider) {
    return new UnattendedTransferUseCase_Factory(messiClientProvider, callTransferAPIProvider, phoneUtilsProvider, userDataSourceProvider, currentTransferenceDataSourceProvider);
  }

  public static UnattendedTransferUseCase newInstance(MessiClient messiClient,
      CallTransferAPI callTransferAPI, PhoneUtils2 phoneUtils, UserDataSource userDataSource,
      CurrentTransferenceDataSource currentTransferenceDataSource) {
    // The arguments are passed by position and must follow the parameter order of the
    // UnattendedTransferUseCase constructor.
    return new UnattendedTransferUseCase(messiClient, callTransferAPI, phoneUtils, userDataSource, currentTransferenceDataSource);
  }
}
