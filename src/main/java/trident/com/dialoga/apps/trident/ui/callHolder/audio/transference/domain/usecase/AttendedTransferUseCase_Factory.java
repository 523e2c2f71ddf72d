/*
 * Constructs AttendedTransferUseCase from five dependencies: MessiClient, CallTransferAPI,
 * PhoneUtils2, UserDataSource and CurrentTransferenceDataSource. The scope metadata is empty, so
 * each get() builds a new use case. The objects passed in can still be shared if their own
 * bindings are scoped. CallTransferAPI and CurrentTransferenceDataSource are the types that
 * TransfersModule's Singleton-marked factories supply. UnattendedTransferUseCase_Factory asks for
 * the same five types in the same order.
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
public final class AttendedTransferUseCase_Factory implements Factory<AttendedTransferUseCase> {
  // Providers are resolved only in get(), never at construction, so building this factory does not
  // create any of its dependencies.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallTransferAPI> callTransferApiProvider;

  private final Provider<PhoneUtils2> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceProvider;

  public AttendedTransferUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callTransferApiProvider = callTransferApiProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.currentTransferenceProvider = currentTransferenceProvider;
  }

  @Override
  public AttendedTransferUseCase get() {
    // The providers are queried left to right, MessiClient first, and the results go straight to
    // newInstance.
    return newInstance(messiClientProvider.get(), callTransferApiProvider.get(), phoneUtilsProvider.get(), userDataSourceProvider.get(), currentTransferenceProvider.get());
  }

  public static AttendedTransferUseCase_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<CallTransferAPI> callTransferApiProvider, Provider<PhoneUtils2> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceProvider) {
    // Static counterpart of the constructor with the same parameter list.
    return new AttendedTransferUseCase_Factory(messiClientProvider, callTransferApiProvider, phoneUtilsProvider, userDataSourceProvider, currentTransferenceProvider);
  }

  public static AttendedTransferUseCase newInstance(MessiClient messiClient,
      CallTransferAPI callTransferApi, PhoneUtils2 phoneUtils, UserDataSource userDataSource,
      CurrentTransferenceDataSource currentTransference) {
    // The arguments must be in the same order as the AttendedTransferUseCase constructor:
    // messiClient, callTransferApi, phoneUtils, userDataSource, currentTransference.
    return new AttendedTransferUseCase(messiClient, callTransferApi, phoneUtils, userDataSource, currentTransference);
  }
}
