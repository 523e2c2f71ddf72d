/*
 * Builds FinishVideoCallAfterLogout around a FinishVideoCallUseCase taken from a provider, with
 * one new instance per get call.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinishVideoCallAfterLogout_Factory implements Factory<FinishVideoCallAfterLogout> {
  /**
   * Unlike the two cache-cleaning steps in this package, this step is given no TridentScope.
   */
  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  private FinishVideoCallAfterLogout_Factory(Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider) {
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
  }

  @Override
  public FinishVideoCallAfterLogout get() {
    // The video call use case is resolved when get runs, not when the factory is made.
    return newInstance(finishVideoCallUseCaseProvider.get());
  }

  public static FinishVideoCallAfterLogout_Factory create(Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider) {
    return new FinishVideoCallAfterLogout_Factory(finishVideoCallUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold the use case.
   */
  public static FinishVideoCallAfterLogout newInstance(FinishVideoCallUseCase finishVideoCallUseCase) {
    return new FinishVideoCallAfterLogout(finishVideoCallUseCase);
  }
}
