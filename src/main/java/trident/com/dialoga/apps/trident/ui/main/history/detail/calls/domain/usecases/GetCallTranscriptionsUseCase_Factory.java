/*
 * Dagger factory for GetCallTranscriptionsUseCase: it keeps providers for CallDetailsAPI and
 * CallDataSource, and get draws one value from each and passes them, in that order, to
 * newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI;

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
public final class GetCallTranscriptionsUseCase_Factory implements Factory<GetCallTranscriptionsUseCase> {
  private final Provider<CallDetailsAPI> callDetailsAPIProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  // Private; callers obtain factories through create, which takes the two providers in the same
  // order.
  private GetCallTranscriptionsUseCase_Factory(Provider<CallDetailsAPI> callDetailsAPIProvider, Provider<CallDataSource> callDataSourceProvider) {
    this.callDetailsAPIProvider = callDetailsAPIProvider;
    this.callDataSourceProvider = callDataSourceProvider;
  }

  @Override
  public GetCallTranscriptionsUseCase get() {
    // Nothing is stored between calls, so two get calls yield two use case objects, each built
    // from fresh provider lookups whose caching, if any, belongs to the providers.
    return newInstance(callDetailsAPIProvider.get(), callDataSourceProvider.get());
  }

  public static GetCallTranscriptionsUseCase_Factory create(Provider<CallDetailsAPI> callDetailsAPIProvider, Provider<CallDataSource> callDataSourceProvider) {
    return new GetCallTranscriptionsUseCase_Factory(callDetailsAPIProvider, callDataSourceProvider);
  }

  public static GetCallTranscriptionsUseCase newInstance(CallDetailsAPI callDetailsAPI, CallDataSource callDataSource) {
    // Applies no null check, since a constructor call cannot return null.
    return new GetCallTranscriptionsUseCase(callDetailsAPI, callDataSource);
  }
}
