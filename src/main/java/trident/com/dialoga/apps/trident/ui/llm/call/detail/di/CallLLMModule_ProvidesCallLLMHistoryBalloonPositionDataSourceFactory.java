package trident.com.dialoga.apps.trident.ui.llm.call.detail.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource;

@ScopeMetadata("javax.inject.Singleton")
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
public final class CallLLMModule_ProvidesCallLLMHistoryBalloonPositionDataSourceFactory implements Factory<CallLLMHistoryBalloonPositionDataSource> {
  private final CallLLMModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private CallLLMModule_ProvidesCallLLMHistoryBalloonPositionDataSourceFactory(CallLLMModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CallLLMHistoryBalloonPositionDataSource get() {
    return providesCallLLMHistoryBalloonPositionDataSource(module, preferencesProvider.get());
  }

  public static CallLLMModule_ProvidesCallLLMHistoryBalloonPositionDataSourceFactory create(CallLLMModule module, Provider<SharedPreferences> preferencesProvider) {
    return new CallLLMModule_ProvidesCallLLMHistoryBalloonPositionDataSourceFactory(module, preferencesProvider);
  }

  public static CallLLMHistoryBalloonPositionDataSource providesCallLLMHistoryBalloonPositionDataSource(CallLLMModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallLLMHistoryBalloonPositionDataSource(preferences));
  }
}
