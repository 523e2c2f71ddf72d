/*
 * Dagger factory for SelectedFileForUploadViewModel that holds one provider for each of its five
 * dependencies. get pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor with the same arguments in the same order. Both create and the public
 * constructor build the factory from those providers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendFileToThotUseCase;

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
public final class SelectedFileForUploadViewModel_Factory implements Factory<SelectedFileForUploadViewModel> {
  private final Provider<LocalFileNameResolver> fileNameResolverProvider;

  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  private final Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider;

  private final Provider<SendFileToThotUseCase> sendFileToThotUseCaseProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Public, so the factory can be built directly as well as through create; both take the
  // providers in the same order.
  public SelectedFileForUploadViewModel_Factory(
      Provider<LocalFileNameResolver> fileNameResolverProvider,
      Provider<FileSizeCalculator> fileSizeCalculatorProvider,
      Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider,
      Provider<SendFileToThotUseCase> sendFileToThotUseCaseProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.uploadFileSizeValidatorProvider = uploadFileSizeValidatorProvider;
    this.sendFileToThotUseCaseProvider = sendFileToThotUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SelectedFileForUploadViewModel get() {
    // Every call asks each provider in turn, from the file name resolver first to the navigation
    // coordinator last, and constructs a new view model. Whether dependencies are shared between
    // view models depends on each provider's scoping.
    return newInstance(fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), uploadFileSizeValidatorProvider.get(), sendFileToThotUseCaseProvider.get(), navigationCoordinatorProvider.get());
  }

  public static SelectedFileForUploadViewModel_Factory create(
      Provider<LocalFileNameResolver> fileNameResolverProvider,
      Provider<FileSizeCalculator> fileSizeCalculatorProvider,
      Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider,
      Provider<SendFileToThotUseCase> sendFileToThotUseCaseProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SelectedFileForUploadViewModel_Factory(fileNameResolverProvider, fileSizeCalculatorProvider, uploadFileSizeValidatorProvider, sendFileToThotUseCaseProvider, navigationCoordinatorProvider);
  }

  // The parameter order follows the view model constructor. All five parameters have distinct
  // types, so passing them in the wrong order fails to compile rather than routing a value to the
  // wrong parameter.
  public static SelectedFileForUploadViewModel newInstance(LocalFileNameResolver fileNameResolver,
      FileSizeCalculator fileSizeCalculator, UploadFileSizeValidator uploadFileSizeValidator,
      SendFileToThotUseCase sendFileToThotUseCase, NavigationCoordinator navigationCoordinator) {
    return new SelectedFileForUploadViewModel(fileNameResolver, fileSizeCalculator, uploadFileSizeValidator, sendFileToThotUseCase, navigationCoordinator);
  }
}
