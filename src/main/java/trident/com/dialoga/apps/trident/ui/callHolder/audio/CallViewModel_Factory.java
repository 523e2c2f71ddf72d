/*
 * Builds CallViewModel instances for dependency injection. create wraps nine providers in a new
 * factory. Each get call reads every provider once and hands the values to newInstance, which
 * invokes the CallViewModel constructor. So each get yields a new ViewModel holding whatever
 * objects the bindings return at that moment.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.call.denoiser.DenoiserUseCase;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.InCallScreenShareToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotNameForDestinationUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.IsDestinationAVirtualAgentUseCase;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * All nine provider fields are final and set only in the constructor, so a factory's sources never
 * change. The order is the same for the declarations, the constructor parameters, the get reads
 * and the newInstance arguments.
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
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  // Each provider supplies the newInstance argument whose name it carries without the Provider
  // suffix.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // The denoiser, the destination name lookup and the virtual-agent check are use cases passed
  // through untouched; this factory never calls them.
  private final Provider<DenoiserUseCase> denoiserUseCaseProvider;

  private final Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider;

  private final Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider;

  // The video-call use cases go to CallViewModel as well, so this one ViewModel is built with both
  // audio-package and video-package collaborators.
  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  private final Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider;

  // Stores the providers without reading them, so building the factory builds no dependency.
  public CallViewModel_Factory(Provider<MessiClient> messiClientProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<ContactDataSource> contactDataSourceProvider,
      Provider<IMContactListDataSource> imContactListDataSourceProvider,
      Provider<DenoiserUseCase> denoiserUseCaseProvider,
      Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider,
      Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider,
      Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider,
      Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider) {
    this.messiClientProvider = messiClientProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.denoiserUseCaseProvider = denoiserUseCaseProvider;
    this.getThotNameForDestinationUseCaseProvider = getThotNameForDestinationUseCaseProvider;
    this.isDestinationAVirtualAgentUseCaseProvider = isDestinationAVirtualAgentUseCaseProvider;
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
    this.inCallScreenShareToMemberUseCaseProvider = inCallScreenShareToMemberUseCaseProvider;
  }

  // Calls get on the nine providers left to right before the constructor runs. If one throws, the
  // providers after it are not read and no ViewModel is made. For example, a failing
  // denoiserUseCaseProvider leaves the four providers after it unread.
  @Override
  public CallViewModel get() {
    return newInstance(messiClientProvider.get(), phoneUtilsProvider.get(), contactDataSourceProvider.get(), imContactListDataSourceProvider.get(), denoiserUseCaseProvider.get(), getThotNameForDestinationUseCaseProvider.get(), isDestinationAVirtualAgentUseCaseProvider.get(), finishVideoCallUseCaseProvider.get(), inCallScreenShareToMemberUseCaseProvider.get());
  }

  // Makes a new factory on each call with no validation, so a null provider only shows up when get
  // runs.
  public static CallViewModel_Factory create(Provider<MessiClient> messiClientProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<ContactDataSource> contactDataSourceProvider,
      Provider<IMContactListDataSource> imContactListDataSourceProvider,
      Provider<DenoiserUseCase> denoiserUseCaseProvider,
      Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider,
      Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider,
      Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider,
      Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider) {
    return new CallViewModel_Factory(messiClientProvider, phoneUtilsProvider, contactDataSourceProvider, imContactListDataSourceProvider, denoiserUseCaseProvider, getThotNameForDestinationUseCaseProvider, isDestinationAVirtualAgentUseCaseProvider, finishVideoCallUseCaseProvider, inCallScreenShareToMemberUseCaseProvider);
  }

  // Builds the ViewModel directly from values, without providers. Arguments pass to the
  // constructor in order and are not checked for null.
  public static CallViewModel newInstance(MessiClient messiClient, PhoneUtils phoneUtils,
      ContactDataSource contactDataSource, IMContactListDataSource imContactListDataSource,
      DenoiserUseCase denoiserUseCase,
      GetThotNameForDestinationUseCase getThotNameForDestinationUseCase,
      IsDestinationAVirtualAgentUseCase isDestinationAVirtualAgentUseCase,
      FinishVideoCallUseCase finishVideoCallUseCase,
      InCallScreenShareToMemberUseCase inCallScreenShareToMemberUseCase) {
    return new CallViewModel(messiClient, phoneUtils, contactDataSource, imContactListDataSource, denoiserUseCase, getThotNameForDestinationUseCase, isDestinationAVirtualAgentUseCase, finishVideoCallUseCase, inCallScreenShareToMemberUseCase);
  }
}
