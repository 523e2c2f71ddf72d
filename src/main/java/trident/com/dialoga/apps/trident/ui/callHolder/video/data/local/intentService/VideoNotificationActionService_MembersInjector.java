/*
 * Fills the four use-case fields of VideoNotificationActionService: accepting an incoming video
 * call, rejecting one, accepting an incoming screen-sharing call, and finishing a call.
 * injectMembers gets each use case from its provider and passes it to a static setter that writes
 * the field directly. Because of this, those fields cannot be private, and the setters can also be
 * called on their own with ready objects. The fields are set on an existing instance, not through
 * a constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingScreenSharingVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoNotificationActionService_MembersInjector implements MembersInjector<VideoNotificationActionService> {
  // Providers are not resolved until injectMembers runs, so creating the injector builds no use
  // cases.
  private final Provider<AcceptIncomingVideoCallUseCase> acceptIncomingVideoCallUseCaseProvider;

  private final Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider;

  private final Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider;

  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  // Stores the four providers; their order matches create() and the field order.
  public VideoNotificationActionService_MembersInjector(Provider<AcceptIncomingVideoCallUseCase> acceptIncomingVideoCallUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider) {
    this.acceptIncomingVideoCallUseCaseProvider = acceptIncomingVideoCallUseCaseProvider;
    this.rejectIncomingVideoCallUseCaseProvider = rejectIncomingVideoCallUseCaseProvider;
    this.acceptIncomingScreenSharingVideoCallUseCaseProvider = acceptIncomingScreenSharingVideoCallUseCaseProvider;
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
  }

  // Returns the MembersInjector interface type rather than this class.
  public static MembersInjector<VideoNotificationActionService> create(Provider<AcceptIncomingVideoCallUseCase> acceptIncomingVideoCallUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider) {
    return new VideoNotificationActionService_MembersInjector(acceptIncomingVideoCallUseCaseProvider, rejectIncomingVideoCallUseCaseProvider, acceptIncomingScreenSharingVideoCallUseCaseProvider, finishVideoCallUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoNotificationActionService instance) {
    // Fields are set in this order. If a provider throws, the fields before it stay set and the
    // ones after it are left untouched.
    injectAcceptIncomingVideoCallUseCase(instance, acceptIncomingVideoCallUseCaseProvider.get());
    injectRejectIncomingVideoCallUseCase(instance, rejectIncomingVideoCallUseCaseProvider.get());
    injectAcceptIncomingScreenSharingVideoCallUseCase(instance, acceptIncomingScreenSharingVideoCallUseCaseProvider.get());
    injectFinishVideoCallUseCase(instance, finishVideoCallUseCaseProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. Renaming the
  // field in the service means changing both this string and the assignment.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService.acceptIncomingVideoCallUseCase")
  public static void injectAcceptIncomingVideoCallUseCase(VideoNotificationActionService instance, AcceptIncomingVideoCallUseCase acceptIncomingVideoCallUseCase) {
    // A plain field assignment with no null check, so a null use case is stored as it is.
    instance.acceptIncomingVideoCallUseCase = acceptIncomingVideoCallUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService.rejectIncomingVideoCallUseCase")
  public static void injectRejectIncomingVideoCallUseCase(VideoNotificationActionService instance, RejectIncomingVideoCallUseCase rejectIncomingVideoCallUseCase) {
    instance.rejectIncomingVideoCallUseCase = rejectIncomingVideoCallUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService.acceptIncomingScreenSharingVideoCallUseCase")
  public static void injectAcceptIncomingScreenSharingVideoCallUseCase(VideoNotificationActionService instance, AcceptIncomingScreenSharingVideoCallUseCase acceptIncomingScreenSharingVideoCallUseCase) {
    // Accepting a screen-sharing call uses its own use-case type, separate from the one for
    // accepting a plain incoming call.
    instance.acceptIncomingScreenSharingVideoCallUseCase = acceptIncomingScreenSharingVideoCallUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService.finishVideoCallUseCase")
  public static void injectFinishVideoCallUseCase(VideoNotificationActionService instance, FinishVideoCallUseCase finishVideoCallUseCase) {
    // Writes the finish use case; like the other setters, it overwrites any value already in the
    // field.
    instance.finishVideoCallUseCase = finishVideoCallUseCase;
  }
}
