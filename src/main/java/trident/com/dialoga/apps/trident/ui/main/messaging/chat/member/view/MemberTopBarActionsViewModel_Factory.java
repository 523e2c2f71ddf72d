/*
 * Builds MemberTopBarActionsViewModel objects for a member id given at call time, taking every
 * other dependency from nineteen stored providers. get(memberId) reads each provider once, in
 * field order, and passes memberId first and the nineteen values after it to newInstance, which
 * calls the view model constructor with the same twenty arguments. The class implements no
 * interface because get needs that extra argument; MemberTopBarActionsViewModel_Factory_Impl wraps
 * it as MemberTopBarActionsViewModel.Factory. Only provider references are kept, and each get
 * builds a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CancelTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CompleteTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.ExchangeTransferRemoteEndUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.InCallScreenShareToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentCallUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;

/**
 * Like ImMessagesViewModel_Factory, this class offers both a public constructor and create, and
 * neither reads a provider.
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
public final class MemberTopBarActionsViewModel_Factory {
  // Second argument after memberId. The field is named contextProvider, but it yields the
  // Application, which the view model receives as its context parameter.
  private final Provider<Application> contextProvider;

  // Third argument, the AudioCallStateDataSource.
  private final Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider;

  // Fourth argument, the VideoCallStateDataSource.
  private final Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider;

  // Fifth argument. ImMessagesViewModel also takes a LocalContactStatusDataSource.
  private final Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider;

  // Sixth argument. It yields a GroupMemberStatusDataSource under the shorter name memberStatus,
  // and the newInstance parameter uses that same name.
  private final Provider<GroupMemberStatusDataSource> memberStatusDataSourceProvider;

  // Seventh argument, the UserDataSource.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Eighth argument. The fragment injector also fills a CanUser field on the fragment.
  private final Provider<CanUser> canUserProvider;

  // Ninth argument, the LoggerApi.
  private final Provider<LoggerApi> loggerApiProvider;

  // Tenth argument, the MakeOutgoingAudioCallUseCase.
  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  // Eleventh argument. The next field differs only by the word Video in its name and by its
  // declared type.
  private final Provider<AddToCurrentCallUseCase> addToCurrentCallUseCaseProvider;

  // Twelfth argument, the AddToCurrentVideoCallUseCase.
  private final Provider<AddToCurrentVideoCallUseCase> addToCurrentVideoCallUseCaseProvider;

  // Thirteenth argument, the first of three transfer-named use cases read in a row.
  private final Provider<CompleteTransferUseCase> completeTransferUseCaseProvider;

  // Fourteenth argument, the CancelTransferUseCase.
  private final Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;

  // Fifteenth argument, the ExchangeTransferRemoteEndUseCase.
  private final Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider;

  // Sixteenth argument, the InCallScreenShareToMemberUseCase.
  private final Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider;

  // Seventeenth argument. ImMessagesViewModel_Factory also keeps a FinishVideoCallUseCase
  // provider.
  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  // Eighteenth argument, the NavigationCoordinator.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Nineteenth argument, the IMContactListDataSource.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // Last provider, giving the twentieth and final argument, the ThotAssistAvailableDataSource.
  private final Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider;

  // Stores the nineteen providers without reading any, so a failing provider only shows up on
  // get(memberId).
  public MemberTopBarActionsViewModel_Factory(Provider<Application> contextProvider, Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider, Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<GroupMemberStatusDataSource> memberStatusDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<AddToCurrentCallUseCase> addToCurrentCallUseCaseProvider, Provider<AddToCurrentVideoCallUseCase> addToCurrentVideoCallUseCaseProvider, Provider<CompleteTransferUseCase> completeTransferUseCaseProvider, Provider<CancelTransferUseCase> cancelTransferUseCaseProvider, Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider, Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.audioCallStateDataSourceProvider = audioCallStateDataSourceProvider;
    this.videoCallStateDataSourceProvider = videoCallStateDataSourceProvider;
    this.localContactStatusDataSourceProvider = localContactStatusDataSourceProvider;
    this.memberStatusDataSourceProvider = memberStatusDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
    this.addToCurrentCallUseCaseProvider = addToCurrentCallUseCaseProvider;
    this.addToCurrentVideoCallUseCaseProvider = addToCurrentVideoCallUseCaseProvider;
    this.completeTransferUseCaseProvider = completeTransferUseCaseProvider;
    this.cancelTransferUseCaseProvider = cancelTransferUseCaseProvider;
    this.exchangeTransferRemoteEndUseCaseProvider = exchangeTransferRemoteEndUseCaseProvider;
    this.inCallScreenShareToMemberUseCaseProvider = inCallScreenShareToMemberUseCaseProvider;
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.thotAssistAvailableDataSourceProvider = thotAssistAvailableDataSourceProvider;
  }

  // memberId goes to the constructor first with no null or empty check. Providers are read left to
  // right, and if one throws, later ones are skipped and no view model is built. For example,
  // get("m2") reads each of the nineteen providers once and returns a new view model built with
  // "m2".
  public MemberTopBarActionsViewModel get(String memberId) {
    return newInstance(memberId, contextProvider.get(), audioCallStateDataSourceProvider.get(), videoCallStateDataSourceProvider.get(), localContactStatusDataSourceProvider.get(), memberStatusDataSourceProvider.get(), userDataSourceProvider.get(), canUserProvider.get(), loggerApiProvider.get(), makeOutgoingAudioCallUseCaseProvider.get(), addToCurrentCallUseCaseProvider.get(), addToCurrentVideoCallUseCaseProvider.get(), completeTransferUseCaseProvider.get(), cancelTransferUseCaseProvider.get(), exchangeTransferRemoteEndUseCaseProvider.get(), inCallScreenShareToMemberUseCaseProvider.get(), finishVideoCallUseCaseProvider.get(), navigationCoordinatorProvider.get(), imContactListDataSourceProvider.get(), thotAssistAvailableDataSourceProvider.get());
  }

  // Static counterpart of the public constructor; it forwards the providers in the same order and
  // adds no checks.
  public static MemberTopBarActionsViewModel_Factory create(Provider<Application> contextProvider, Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider, Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<GroupMemberStatusDataSource> memberStatusDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<AddToCurrentCallUseCase> addToCurrentCallUseCaseProvider, Provider<AddToCurrentVideoCallUseCase> addToCurrentVideoCallUseCaseProvider, Provider<CompleteTransferUseCase> completeTransferUseCaseProvider, Provider<CancelTransferUseCase> cancelTransferUseCaseProvider, Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider, Provider<InCallScreenShareToMemberUseCase> inCallScreenShareToMemberUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    return new MemberTopBarActionsViewModel_Factory(contextProvider, audioCallStateDataSourceProvider, videoCallStateDataSourceProvider, localContactStatusDataSourceProvider, memberStatusDataSourceProvider, userDataSourceProvider, canUserProvider, loggerApiProvider, makeOutgoingAudioCallUseCaseProvider, addToCurrentCallUseCaseProvider, addToCurrentVideoCallUseCaseProvider, completeTransferUseCaseProvider, cancelTransferUseCaseProvider, exchangeTransferRemoteEndUseCaseProvider, inCallScreenShareToMemberUseCaseProvider, finishVideoCallUseCaseProvider, navigationCoordinatorProvider, imContactListDataSourceProvider, thotAssistAvailableDataSourceProvider);
  }

  // Builds the view model from ready values, bypassing the providers. memberId is the only String
  // and the twenty declared types all differ, so a misordered list is caught by the compiler
  // unless one type is assignable to another.
  public static MemberTopBarActionsViewModel newInstance(String memberId, Application context, AudioCallStateDataSource audioCallStateDataSource, VideoCallStateDataSource videoCallStateDataSource, LocalContactStatusDataSource localContactStatusDataSource, GroupMemberStatusDataSource memberStatusDataSource, UserDataSource userDataSource, CanUser canUser, LoggerApi loggerApi, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase, AddToCurrentCallUseCase addToCurrentCallUseCase, AddToCurrentVideoCallUseCase addToCurrentVideoCallUseCase, CompleteTransferUseCase completeTransferUseCase, CancelTransferUseCase cancelTransferUseCase, ExchangeTransferRemoteEndUseCase exchangeTransferRemoteEndUseCase, InCallScreenShareToMemberUseCase inCallScreenShareToMemberUseCase, FinishVideoCallUseCase finishVideoCallUseCase, NavigationCoordinator navigationCoordinator, IMContactListDataSource imContactListDataSource, ThotAssistAvailableDataSource thotAssistAvailableDataSource) {
    return new MemberTopBarActionsViewModel(memberId, context, audioCallStateDataSource, videoCallStateDataSource, localContactStatusDataSource, memberStatusDataSource, userDataSource, canUser, loggerApi, makeOutgoingAudioCallUseCase, addToCurrentCallUseCase, addToCurrentVideoCallUseCase, completeTransferUseCase, cancelTransferUseCase, exchangeTransferRemoteEndUseCase, inCallScreenShareToMemberUseCase, finishVideoCallUseCase, navigationCoordinator, imContactListDataSource, thotAssistAvailableDataSource);
  }
}
