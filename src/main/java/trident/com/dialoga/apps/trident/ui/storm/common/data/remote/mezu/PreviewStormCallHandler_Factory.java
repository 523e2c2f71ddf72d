/*
 * Dagger factory that builds a PreviewStormCallHandler from five dependencies: the preview,
 * timeout and end-preview use cases, the Moshi decoder and the navigation coordinator. create
 * stores one Provider per dependency. get asks each provider for a value in that fixed order and
 * passes the values to newInstance, which calls the handler's constructor. The empty scope
 * metadata marks the binding as unscoped, so every get builds a fresh handler. Its dependencies
 * are shared only as far as their own providers share them.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.EndPreviewStormCallUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.PreviewStormCallUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.TimeoutPreviewStormCallUseCase;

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
public final class PreviewStormCallHandler_Factory implements Factory<PreviewStormCallHandler> {
  // Each field holds a provider, not a value, so the dependency is resolved again on every get
  // call.
  private final Provider<PreviewStormCallUseCase> previewStormCallUseCaseProvider;

  private final Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider;

  private final Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider;

  private final Provider<MoshiStormDecoder> moshiStormDecoderProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // The constructor is private, so instances come only from create.
  private PreviewStormCallHandler_Factory(Provider<PreviewStormCallUseCase> previewStormCallUseCaseProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider, Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider, Provider<MoshiStormDecoder> moshiStormDecoderProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.previewStormCallUseCaseProvider = previewStormCallUseCaseProvider;
    this.timeoutPreviewStormCallUseCaseProvider = timeoutPreviewStormCallUseCaseProvider;
    this.endPreviewStormCallUseCaseProvider = endPreviewStormCallUseCaseProvider;
    this.moshiStormDecoderProvider = moshiStormDecoderProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public PreviewStormCallHandler get() {
    // Providers are called left to right in constructor-parameter order. An exception from any of
    // them ends get before the handler is built.
    return newInstance(previewStormCallUseCaseProvider.get(), timeoutPreviewStormCallUseCaseProvider.get(), endPreviewStormCallUseCaseProvider.get(), moshiStormDecoderProvider.get(), navigationCoordinatorProvider.get());
  }

  // Only stores the providers; nothing is resolved until get runs.
  public static PreviewStormCallHandler_Factory create(Provider<PreviewStormCallUseCase> previewStormCallUseCaseProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider, Provider<EndPreviewStormCallUseCase> endPreviewStormCallUseCaseProvider, Provider<MoshiStormDecoder> moshiStormDecoderProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new PreviewStormCallHandler_Factory(previewStormCallUseCaseProvider, timeoutPreviewStormCallUseCaseProvider, endPreviewStormCallUseCaseProvider, moshiStormDecoderProvider, navigationCoordinatorProvider);
  }

  // Builds the handler from objects that are already resolved, without the providers. The argument
  // order must match the handler constructor.
  public static PreviewStormCallHandler newInstance(PreviewStormCallUseCase previewStormCallUseCase, TimeoutPreviewStormCallUseCase timeoutPreviewStormCallUseCase, EndPreviewStormCallUseCase endPreviewStormCallUseCase, MoshiStormDecoder moshiStormDecoder, NavigationCoordinator navigationCoordinator) {
    return new PreviewStormCallHandler(previewStormCallUseCase, timeoutPreviewStormCallUseCase, endPreviewStormCallUseCase, moshiStormDecoder, navigationCoordinator);
  }
}
