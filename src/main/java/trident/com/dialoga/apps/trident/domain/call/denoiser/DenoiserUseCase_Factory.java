/*
 * Builds a DenoiserUseCase from one DenoiseEventsEmitter, either through a provider-backed factory
 * (create, then get) or directly through newInstance. Each get call constructs a new use case from
 * whatever the provider returns at that moment.
 */
package trident.com.dialoga.apps.trident.domain.call.denoiser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DenoiserUseCase_Factory implements Factory<DenoiserUseCase> {
  private final Provider<DenoiseEventsEmitter> denoiseEventsEmitterProvider;

  private DenoiserUseCase_Factory(Provider<DenoiseEventsEmitter> denoiseEventsEmitterProvider) {
    this.denoiseEventsEmitterProvider = denoiseEventsEmitterProvider;
  }

  @Override
  public DenoiserUseCase get() {
    // The emitter is resolved when get runs, not when the factory is constructed.
    return newInstance(denoiseEventsEmitterProvider.get());
  }

  public static DenoiserUseCase_Factory create(Provider<DenoiseEventsEmitter> denoiseEventsEmitterProvider) {
    return new DenoiserUseCase_Factory(denoiseEventsEmitterProvider);
  }

  public static DenoiserUseCase newInstance(DenoiseEventsEmitter denoiseEventsEmitter) {
    return new DenoiserUseCase(denoiseEventsEmitter);
  }
}
