/*
 * Dagger factory for TimeoutPreviewStormCallUseCase, built from the decline and end-preview use
 * cases and tagged with Singleton scope metadata. get resolves both providers, decline first, and
 * passes them to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton tag is only recorded. get still builds a new use case on every call, so having one
 * shared instance depends on the caller caching this factory's result.
 */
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
public final class TimeoutPreviewStormCallUseCase_Factory implements Factory<TimeoutPreviewStormCallUseCase> {
  // Both dependency factories in this document are unscoped, so each get here pulls newly built
  // decline and end-preview use cases.
  private final Provider<DeclineStormPreviewCallUseCase> declineStormPreviewCallUseCaseProvider;

  private final Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider;

  private TimeoutPreviewStormCallUseCase_Factory(Provider<DeclineStormPreviewCallUseCase> declineStormPreviewCallUseCaseProvider, Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider) {
    this.declineStormPreviewCallUseCaseProvider = declineStormPreviewCallUseCaseProvider;
    this.endPreviewStormCallUseCaseProvider = endPreviewStormCallUseCaseProvider;
  }

  @Override
  public TimeoutPreviewStormCallUseCase get() {
    return newInstance(declineStormPreviewCallUseCaseProvider.get(), endPreviewStormCallUseCaseProvider.get());
  }

  public static TimeoutPreviewStormCallUseCase_Factory create(Provider<DeclineStormPreviewCallUseCase> declineStormPreviewCallUseCaseProvider, Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider) {
    return new TimeoutPreviewStormCallUseCase_Factory(declineStormPreviewCallUseCaseProvider, endPreviewStormCallUseCaseProvider);
  }

  public static TimeoutPreviewStormCallUseCase newInstance(DeclineStormPreviewCallUseCase declineStormPreviewCallUseCase, EndPreviewStormCallUseCase endPreviewStormCallUseCase) {
    // The arguments follow the constructor order: decline, then end-preview.
    return new TimeoutPreviewStormCallUseCase(declineStormPreviewCallUseCase, endPreviewStormCallUseCase);
  }
}
