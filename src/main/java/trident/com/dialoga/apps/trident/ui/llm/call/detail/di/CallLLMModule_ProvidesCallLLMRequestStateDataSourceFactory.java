package trident.com.dialoga.apps.trident.ui.llm.call.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource;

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
public final class CallLLMModule_ProvidesCallLLMRequestStateDataSourceFactory implements Factory<CallLLMRequestStateDataSource> {
  private final CallLLMModule module;

  private CallLLMModule_ProvidesCallLLMRequestStateDataSourceFactory(CallLLMModule module) {
    this.module = module;
  }

  @Override
  public CallLLMRequestStateDataSource get() {
    return providesCallLLMRequestStateDataSource(module);
  }

  public static CallLLMModule_ProvidesCallLLMRequestStateDataSourceFactory create(CallLLMModule module) {
    return new CallLLMModule_ProvidesCallLLMRequestStateDataSourceFactory(module);
  }

  public static CallLLMRequestStateDataSource providesCallLLMRequestStateDataSource(CallLLMModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallLLMRequestStateDataSource());
  }
}
