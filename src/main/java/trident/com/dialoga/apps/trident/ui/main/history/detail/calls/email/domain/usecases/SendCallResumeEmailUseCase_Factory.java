/*
 * Dagger factory for SendCallResumeEmailUseCase: create keeps a CallResumeAPI provider, and get
 * resolves it and passes the API to newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api.CallResumeAPI;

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
public final class SendCallResumeEmailUseCase_Factory implements Factory<SendCallResumeEmailUseCase> {
  private final Provider<CallResumeAPI> callResumeAPIProvider;

  private SendCallResumeEmailUseCase_Factory(Provider<CallResumeAPI> callResumeAPIProvider) {
    this.callResumeAPIProvider = callResumeAPIProvider;
  }

  @Override
  public SendCallResumeEmailUseCase get() {
    // Each get resolves the provider and builds a new use case; the CallResumeAPI is shared only
    // if the provider returns the same object.
    return newInstance(callResumeAPIProvider.get());
  }

  public static SendCallResumeEmailUseCase_Factory create(Provider<CallResumeAPI> callResumeAPIProvider) {
    return new SendCallResumeEmailUseCase_Factory(callResumeAPIProvider);
  }

  public static SendCallResumeEmailUseCase newInstance(CallResumeAPI callResumeAPI) {
    // Takes an already resolved API and performs no provider lookup or null check.
    return new SendCallResumeEmailUseCase(callResumeAPI);
  }
}
