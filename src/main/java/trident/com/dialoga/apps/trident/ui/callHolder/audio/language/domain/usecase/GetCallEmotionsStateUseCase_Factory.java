/*
 * Creates GetCallEmotionsStateUseCase objects for Dagger from a single CallEmotionStateDataSource
 * provider. create captures the provider, and each get call resolves it and passes the result to
 * newInstance, which invokes the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource;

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
public final class GetCallEmotionsStateUseCase_Factory implements Factory<GetCallEmotionsStateUseCase> {
  // This is the sole dependency, and it is queried anew on every get, so whether the data source
  // is shared depends on its own binding.
  private final Provider<CallEmotionStateDataSource> callEmotionStateDataSourceProvider;

  private GetCallEmotionsStateUseCase_Factory(Provider<CallEmotionStateDataSource> callEmotionStateDataSourceProvider) {
    this.callEmotionStateDataSourceProvider = callEmotionStateDataSourceProvider;
  }

  @Override
  public GetCallEmotionsStateUseCase get() {
    return newInstance(callEmotionStateDataSourceProvider.get());
  }

  public static GetCallEmotionsStateUseCase_Factory create(Provider<CallEmotionStateDataSource> callEmotionStateDataSourceProvider) {
    return new GetCallEmotionsStateUseCase_Factory(callEmotionStateDataSourceProvider);
  }

  // Lets callers that already hold a data source build the use case directly, without going
  // through the provider.
  public static GetCallEmotionsStateUseCase newInstance(CallEmotionStateDataSource callEmotionStateDataSource) {
    return new GetCallEmotionsStateUseCase(callEmotionStateDataSource);
  }
}
