/*
 * Creates GetLastNCallsWithSummaryUseCase instances from a MezuCallLogsAPI and the user data
 * source. create stores both providers. get resolves them and calls newInstance, which runs the
 * constructor, so each get yields a fresh use case with no caching in this factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;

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
public final class GetLastNCallsWithSummaryUseCase_Factory implements Factory<GetLastNCallsWithSummaryUseCase> {
  // Each provider is final and set once by the private constructor.
  private final Provider<MezuCallLogsAPI> callLogsAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private GetLastNCallsWithSummaryUseCase_Factory(Provider<MezuCallLogsAPI> callLogsAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.callLogsAPIProvider = callLogsAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public GetLastNCallsWithSummaryUseCase get() {
    // The call-logs API is resolved before the user source, matching the constructor's parameter
    // order.
    return newInstance(callLogsAPIProvider.get(), userDataSourceProvider.get());
  }

  public static GetLastNCallsWithSummaryUseCase_Factory create(Provider<MezuCallLogsAPI> callLogsAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new GetLastNCallsWithSummaryUseCase_Factory(callLogsAPIProvider, userDataSourceProvider);
  }

  // Lets callers holding ready values build the use case without providers.
  public static GetLastNCallsWithSummaryUseCase newInstance(MezuCallLogsAPI callLogsAPI, UserDataSource userDataSource) {
    return new GetLastNCallsWithSummaryUseCase(callLogsAPI, userDataSource);
  }
}
