/*
 * Builds AudioSnackBarViewModel instances for Dagger from four providers: the clip audio use case,
 * the navigation coordinator, external file sharing and the copy-file-to-URI task. create wraps
 * the providers in a factory. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor in that argument order.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing;
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopyFileToUri;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases.ClipAudioUseCase;

/**
 * Each get call constructs a new view model; nothing in this factory caches it.
 */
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
public final class AudioSnackBarViewModel_Factory implements Factory<AudioSnackBarViewModel> {
  private final Provider<ClipAudioUseCase> clipAudioUseCaseProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ExternalFileSharing> externalFileSharingProvider;

  private final Provider<CopyFileToUri> copyFileToUriProvider;

  private AudioSnackBarViewModel_Factory(Provider<ClipAudioUseCase> clipAudioUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ExternalFileSharing> externalFileSharingProvider, Provider<CopyFileToUri> copyFileToUriProvider) {
    this.clipAudioUseCaseProvider = clipAudioUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.externalFileSharingProvider = externalFileSharingProvider;
    this.copyFileToUriProvider = copyFileToUriProvider;
  }

  @Override
  public AudioSnackBarViewModel get() {
    // The providers are read on every get call, so whatever they return at that moment, shared or
    // fresh, goes into the new view model.
    return newInstance(clipAudioUseCaseProvider.get(), navigationCoordinatorProvider.get(), externalFileSharingProvider.get(), copyFileToUriProvider.get());
  }

  public static AudioSnackBarViewModel_Factory create(Provider<ClipAudioUseCase> clipAudioUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ExternalFileSharing> externalFileSharingProvider, Provider<CopyFileToUri> copyFileToUriProvider) {
    return new AudioSnackBarViewModel_Factory(clipAudioUseCaseProvider, navigationCoordinatorProvider, externalFileSharingProvider, copyFileToUriProvider);
  }

  // Static entry point for callers that already hold the four dependencies; it passes them to the
  // constructor in the same order.
  public static AudioSnackBarViewModel newInstance(ClipAudioUseCase clipAudioUseCase, NavigationCoordinator navigationCoordinator, ExternalFileSharing externalFileSharing, CopyFileToUri copyFileToUri) {
    return new AudioSnackBarViewModel(clipAudioUseCase, navigationCoordinator, externalFileSharing, copyFileToUri);
  }
}
