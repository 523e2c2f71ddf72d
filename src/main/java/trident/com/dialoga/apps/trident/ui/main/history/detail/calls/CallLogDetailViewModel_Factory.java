/*
 * Builds CallLogDetailViewModel instances from two strings known only at runtime, the call log id
 * and the remote number, plus twenty-one dependencies from the Dagger graph. The factory keeps one
 * provider per dependency. get pulls a value from each provider and passes everything to
 * newInstance, which calls the view model constructor. CallLogDetailViewModel_Factory_Impl wraps
 * this class to expose it as CallLogDetailViewModel.Factory, so callers reach get through that
 * interface's create method. The argument order in the constructor, create, get and newInstance
 * must match the view model constructor exactly.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallLLMUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallResumeEmailUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallTHOTAssistUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases.GetCallRecordingsUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases.GetCallTranscriptionsUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.GetEmailFlagUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.GetRobotEnabledFlagUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.DomainToCellControllerMapper;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotNameForDestinationUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.IsDestinationAVirtualAgentUseCase;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

/**
 * Does not implement Dagger's Factory interface, because a no-argument get cannot supply the two
 * caller strings; this class offers a two-argument get instead.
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
public final class CallLogDetailViewModel_Factory {
  // Each field is a provider, not an instance, so a dependency is resolved only inside get, once
  // for every view model built. Whether repeated resolutions return the same object depends on how
  // each binding is scoped in the graph, not on anything in this class.
  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<CallLogMediator> callLogMediatorProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // ShowCallTranscriptionUseCase_Factory, in this package, builds this type from a Moshi and a
  // NavigationCoordinator.
  private final Provider<ShowCallTranscriptionUseCase> showCallTranscriptionUseCaseProvider;

  private final Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider;

  private final Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider;

  private final Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider;

  // ShowStormDetailUseCase_Factory, in this package, builds this type from a NavigationCoordinator
  // alone.
  private final Provider<ShowStormDetailUseCase> showStormDetailUseCaseProvider;

  private final Provider<ShowCallLLMUseCase> showCallLLMUseCaseProvider;

  private final Provider<ShowCallTHOTAssistUseCase> showCallTHOTAssistUseCaseProvider;

  private final Provider<ShowCallResumeEmailUseCase> showCallResumeEmailUseCaseProvider;

  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  private final Provider<GetEmailFlagUseCase> getEmailFlagUseCaseProvider;

  private final Provider<GetRobotEnabledFlagUseCase> getRobotEnabledFlagUseCaseProvider;

  private final Provider<GetCallTranscriptionsUseCase> getCallTranscriptionsUseCaseProvider;

  private final Provider<GetCallRecordingsUseCase> getCallRecordingsUseCaseProvider;

  // Last of the twenty-one providers. The constructor, create and get all take them in this same
  // field order.
  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  // Public, unlike the private constructors of the other factories in this package, so it can be
  // called directly as well as through create. It stores the providers without resolving or
  // checking them.
  public CallLogDetailViewModel_Factory(Provider<CallDataSource> callDataSourceProvider, Provider<CallLogMediator> callLogMediatorProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<LoggerApi> loggerApiProvider, Provider<ShowCallTranscriptionUseCase> showCallTranscriptionUseCaseProvider, Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider, Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider, Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider, Provider<ShowStormDetailUseCase> showStormDetailUseCaseProvider, Provider<ShowCallLLMUseCase> showCallLLMUseCaseProvider, Provider<ShowCallTHOTAssistUseCase> showCallTHOTAssistUseCaseProvider, Provider<ShowCallResumeEmailUseCase> showCallResumeEmailUseCaseProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<GetEmailFlagUseCase> getEmailFlagUseCaseProvider, Provider<GetRobotEnabledFlagUseCase> getRobotEnabledFlagUseCaseProvider, Provider<GetCallTranscriptionsUseCase> getCallTranscriptionsUseCaseProvider, Provider<GetCallRecordingsUseCase> getCallRecordingsUseCaseProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    // Every provider has a distinct type, so swapping two arguments here or in create fails to
    // compile instead of wiring in the wrong dependency.
    this.callDataSourceProvider = callDataSourceProvider;
    this.callLogMediatorProvider = callLogMediatorProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.showCallTranscriptionUseCaseProvider = showCallTranscriptionUseCaseProvider;
    this.thotAvailableDataSourceProvider = thotAvailableDataSourceProvider;
    this.domainToCellControllerMapperProvider = domainToCellControllerMapperProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.isDestinationAVirtualAgentUseCaseProvider = isDestinationAVirtualAgentUseCaseProvider;
    this.getThotNameForDestinationUseCaseProvider = getThotNameForDestinationUseCaseProvider;
    this.showStormDetailUseCaseProvider = showStormDetailUseCaseProvider;
    this.showCallLLMUseCaseProvider = showCallLLMUseCaseProvider;
    this.showCallTHOTAssistUseCaseProvider = showCallTHOTAssistUseCaseProvider;
    this.showCallResumeEmailUseCaseProvider = showCallResumeEmailUseCaseProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
    this.getEmailFlagUseCaseProvider = getEmailFlagUseCaseProvider;
    this.getRobotEnabledFlagUseCaseProvider = getRobotEnabledFlagUseCaseProvider;
    this.getCallTranscriptionsUseCaseProvider = getCallTranscriptionsUseCaseProvider;
    this.getCallRecordingsUseCaseProvider = getCallRecordingsUseCaseProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  // Worked path: Impl.create(id, number) calls get(id, number), which resolves the 21 providers
  // and calls newInstance with 23 arguments, the two strings first. The strings are passed through
  // unchanged and unchecked, so a null id reaches the view model constructor as null.
  public CallLogDetailViewModel get(String callLogId, String callLogRemoteNumber) {
    // Java evaluates these provider calls left to right, so dependencies are resolved in field
    // order, from callDataSource to showTranscriptionsDataSource. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(callLogId, callLogRemoteNumber, callDataSourceProvider.get(), callLogMediatorProvider.get(), userDataSourceProvider.get(), preferenceUtilsProvider.get(), loggerApiProvider.get(), showCallTranscriptionUseCaseProvider.get(), thotAvailableDataSourceProvider.get(), domainToCellControllerMapperProvider.get(), phoneUtilsProvider.get(), isDestinationAVirtualAgentUseCaseProvider.get(), getThotNameForDestinationUseCaseProvider.get(), showStormDetailUseCaseProvider.get(), showCallLLMUseCaseProvider.get(), showCallTHOTAssistUseCaseProvider.get(), showCallResumeEmailUseCaseProvider.get(), makeOutgoingAudioCallUseCaseProvider.get(), getEmailFlagUseCaseProvider.get(), getRobotEnabledFlagUseCaseProvider.get(), getCallTranscriptionsUseCaseProvider.get(), getCallRecordingsUseCaseProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  // Takes the same twenty-one providers as the constructor, in the same order, and returns a new
  // factory on every call; nothing is cached here.
  public static CallLogDetailViewModel_Factory create(Provider<CallDataSource> callDataSourceProvider, Provider<CallLogMediator> callLogMediatorProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<LoggerApi> loggerApiProvider, Provider<ShowCallTranscriptionUseCase> showCallTranscriptionUseCaseProvider, Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider, Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<IsDestinationAVirtualAgentUseCase> isDestinationAVirtualAgentUseCaseProvider, Provider<GetThotNameForDestinationUseCase> getThotNameForDestinationUseCaseProvider, Provider<ShowStormDetailUseCase> showStormDetailUseCaseProvider, Provider<ShowCallLLMUseCase> showCallLLMUseCaseProvider, Provider<ShowCallTHOTAssistUseCase> showCallTHOTAssistUseCaseProvider, Provider<ShowCallResumeEmailUseCase> showCallResumeEmailUseCaseProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<GetEmailFlagUseCase> getEmailFlagUseCaseProvider, Provider<GetRobotEnabledFlagUseCase> getRobotEnabledFlagUseCaseProvider, Provider<GetCallTranscriptionsUseCase> getCallTranscriptionsUseCaseProvider, Provider<GetCallRecordingsUseCase> getCallRecordingsUseCaseProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    // Only forwards to the constructor, so create and the constructor are interchangeable.
    return new CallLogDetailViewModel_Factory(callDataSourceProvider, callLogMediatorProvider, userDataSourceProvider, preferenceUtilsProvider, loggerApiProvider, showCallTranscriptionUseCaseProvider, thotAvailableDataSourceProvider, domainToCellControllerMapperProvider, phoneUtilsProvider, isDestinationAVirtualAgentUseCaseProvider, getThotNameForDestinationUseCaseProvider, showStormDetailUseCaseProvider, showCallLLMUseCaseProvider, showCallTHOTAssistUseCaseProvider, showCallResumeEmailUseCaseProvider, makeOutgoingAudioCallUseCaseProvider, getEmailFlagUseCaseProvider, getRobotEnabledFlagUseCaseProvider, getCallTranscriptionsUseCaseProvider, getCallRecordingsUseCaseProvider, showTranscriptionsDataSourceProvider);
  }

  // Builds the view model from values already resolved, with no providers involved. This is the
  // only place in the file where the view model constructor is called, so a change to its
  // parameter list must be mirrored here and in get.
  public static CallLogDetailViewModel newInstance(String callLogId, String callLogRemoteNumber, CallDataSource callDataSource, CallLogMediator callLogMediator, UserDataSource userDataSource, PreferenceUtils preferenceUtils, LoggerApi loggerApi, ShowCallTranscriptionUseCase showCallTranscriptionUseCase, ThotAvailableDataSource thotAvailableDataSource, DomainToCellControllerMapper domainToCellControllerMapper, PhoneUtils phoneUtils, IsDestinationAVirtualAgentUseCase isDestinationAVirtualAgentUseCase, GetThotNameForDestinationUseCase getThotNameForDestinationUseCase, ShowStormDetailUseCase showStormDetailUseCase, ShowCallLLMUseCase showCallLLMUseCase, ShowCallTHOTAssistUseCase showCallTHOTAssistUseCase, ShowCallResumeEmailUseCase showCallResumeEmailUseCase, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase, GetEmailFlagUseCase getEmailFlagUseCase, GetRobotEnabledFlagUseCase getRobotEnabledFlagUseCase, GetCallTranscriptionsUseCase getCallTranscriptionsUseCase, GetCallRecordingsUseCase getCallRecordingsUseCase, ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    return new CallLogDetailViewModel(callLogId, callLogRemoteNumber, callDataSource, callLogMediator, userDataSource, preferenceUtils, loggerApi, showCallTranscriptionUseCase, thotAvailableDataSource, domainToCellControllerMapper, phoneUtils, isDestinationAVirtualAgentUseCase, getThotNameForDestinationUseCase, showStormDetailUseCase, showCallLLMUseCase, showCallTHOTAssistUseCase, showCallResumeEmailUseCase, makeOutgoingAudioCallUseCase, getEmailFlagUseCase, getRobotEnabledFlagUseCase, getCallTranscriptionsUseCase, getCallRecordingsUseCase, showTranscriptionsDataSource);
  }
}
