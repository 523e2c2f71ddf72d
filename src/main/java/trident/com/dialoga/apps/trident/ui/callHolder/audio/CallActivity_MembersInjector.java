/*
 * Fills the injected fields of a CallActivity. create builds the injector from one Provider per
 * field, and injectMembers asks each provider for a value and hands it to the matching static
 * injectX method, one field after another in a fixed order. The static methods are plain field
 * assignments, so each can also be called alone to set a single field. CallActivity's fields must
 * stay visible to this package for the assignments to compile. Values are stored exactly as the
 * providers return them, null included.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import android.hardware.SensorManager;
import android.os.PowerManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetTransferer;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

/**
 * Holds 23 providers, one for each CallActivity field it sets. The constructor only stores them,
 * and none is read until injectMembers runs, so building the injector does not build any
 * dependency.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  // Source for CallActivity.messiClient. Each provider below likewise feeds the field its name
  // matches, through the injectX method of the same name.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider;

  private final Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider;

  private final Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider;

  private final Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<ContactMediator> contactMediatorProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<WidgetTransferer> widgetTransfererProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<CallLanguagesWriter> callLanguagesWriterProvider;

  private final Provider<CurrentCallMediaDataSource> currentCallMediaDataSourceProvider;

  private final Provider<CurrentCallGenderDataSource> currentCallGenderDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // PowerManager and SensorManager are Android framework types. Here they come from providers like
  // every other field, so the activity receives whatever object the binding returns.
  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  // Last provider read. After a full injectMembers run, this field being set means every earlier
  // field was written too.
  private final Provider<CallRequiredPermissions> callRequiredPermissionsProvider;

  // Stores the providers as given. Every parameter has a distinct type, so passing them in the
  // wrong order fails to compile instead of wiring one field to another's source.
  public CallActivity_MembersInjector(Provider<MessiClient> messiClientProvider, Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider, Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider, Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<ContactMediator> contactMediatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<WidgetTransferer> widgetTransfererProvider, Provider<TridentScope> tridentScopeProvider, Provider<CallLanguagesWriter> callLanguagesWriterProvider, Provider<CurrentCallMediaDataSource> currentCallMediaDataSourceProvider, Provider<CurrentCallGenderDataSource> currentCallGenderDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<LoggerApi> loggerApiProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<PowerManager> powerManagerProvider, Provider<SensorManager> sensorManagerProvider, Provider<CallRequiredPermissions> callRequiredPermissionsProvider) {
    this.messiClientProvider = messiClientProvider;
    this.currentTransferenceDataSourceProvider = currentTransferenceDataSourceProvider;
    this.videoCallStateDataSourceProvider = videoCallStateDataSourceProvider;
    this.audioCallStateDataSourceProvider = audioCallStateDataSourceProvider;
    this.proxyScreenShareHandlerProvider = proxyScreenShareHandlerProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.contactMediatorProvider = contactMediatorProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.thotAssistAvailableDataSourceProvider = thotAssistAvailableDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.widgetTransfererProvider = widgetTransfererProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.callLanguagesWriterProvider = callLanguagesWriterProvider;
    this.currentCallMediaDataSourceProvider = currentCallMediaDataSourceProvider;
    this.currentCallGenderDataSourceProvider = currentCallGenderDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.callRequiredPermissionsProvider = callRequiredPermissionsProvider;
  }

  // Forwards the same 23 arguments, in the same order, to the constructor. There is no caching, so
  // each call returns a new injector.
  public static MembersInjector<CallActivity> create(Provider<MessiClient> messiClientProvider, Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider, Provider<VideoCallStateDataSource> videoCallStateDataSourceProvider, Provider<AudioCallStateDataSource> audioCallStateDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<ContactMediator> contactMediatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<WidgetTransferer> widgetTransfererProvider, Provider<TridentScope> tridentScopeProvider, Provider<CallLanguagesWriter> callLanguagesWriterProvider, Provider<CurrentCallMediaDataSource> currentCallMediaDataSourceProvider, Provider<CurrentCallGenderDataSource> currentCallGenderDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<LoggerApi> loggerApiProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<PowerManager> powerManagerProvider, Provider<SensorManager> sensorManagerProvider, Provider<CallRequiredPermissions> callRequiredPermissionsProvider) {
    return new CallActivity_MembersInjector(messiClientProvider, currentTransferenceDataSourceProvider, videoCallStateDataSourceProvider, audioCallStateDataSourceProvider, proxyScreenShareHandlerProvider, phoneUtilsProvider, contactMediatorProvider, imContactListDataSourceProvider, preferenceUtilsProvider, hallesVideoCallDataSourceProvider, thotAssistAvailableDataSourceProvider, userDataSourceProvider, widgetTransfererProvider, tridentScopeProvider, callLanguagesWriterProvider, currentCallMediaDataSourceProvider, currentCallGenderDataSourceProvider, navigationCoordinatorProvider, loggerApiProvider, mezuPresenceNotifierProvider, powerManagerProvider, sensorManagerProvider, callRequiredPermissionsProvider);
  }

  // Calls get on each provider right before writing its field. The instance must be non-null:
  // otherwise the first provider is still read, and then writing messiClient throws
  // NullPointerException. If a provider throws, the fields before it stay written and those after
  // it stay untouched, so a failure leaves the activity partly injected.
  @Override
  public void injectMembers(CallActivity instance) {
    // The order follows field declaration order. It matters only if one provider's get has effects
    // another relies on, because each provider is read just before its own write.
    injectMessiClient(instance, messiClientProvider.get());
    injectCurrentTransferenceDataSource(instance, currentTransferenceDataSourceProvider.get());
    injectVideoCallStateDataSource(instance, videoCallStateDataSourceProvider.get());
    injectAudioCallStateDataSource(instance, audioCallStateDataSourceProvider.get());
    injectProxyScreenShareHandler(instance, proxyScreenShareHandlerProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectContactMediator(instance, contactMediatorProvider.get());
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectHallesVideoCallDataSource(instance, hallesVideoCallDataSourceProvider.get());
    injectThotAssistAvailableDataSource(instance, thotAssistAvailableDataSourceProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectWidgetTransferer(instance, widgetTransfererProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
    injectCallLanguagesWriter(instance, callLanguagesWriterProvider.get());
    injectCurrentCallMediaDataSource(instance, currentCallMediaDataSourceProvider.get());
    injectCurrentCallGenderDataSource(instance, currentCallGenderDataSourceProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
    injectMezuPresenceNotifier(instance, mezuPresenceNotifierProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectSensorManager(instance, sensorManagerProvider.get());
    // Final write. Once it returns, every one of the 23 fields has been assigned exactly once by
    // this run.
    injectCallRequiredPermissions(instance, callRequiredPermissionsProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes. Like each
  // injectX method below, it assigns the argument directly, so calling it again replaces the
  // earlier value and a null argument clears the field.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.messiClient")
  public static void injectMessiClient(CallActivity instance, MessiClient messiClient) {
    instance.messiClient = messiClient;
  }

  // Step 2 of injectMembers, fed by currentTransferenceDataSourceProvider. A later direct call
  // overwrites whatever injectMembers wrote.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.currentTransferenceDataSource")
  public static void injectCurrentTransferenceDataSource(CallActivity instance, CurrentTransferenceDataSource currentTransferenceDataSource) {
    instance.currentTransferenceDataSource = currentTransferenceDataSource;
  }

  // Step 3. The video state source is written before its audio counterpart in step 4, so if the
  // provider here throws, neither field is set.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.videoCallStateDataSource")
  public static void injectVideoCallStateDataSource(CallActivity instance, VideoCallStateDataSource videoCallStateDataSource) {
    instance.videoCallStateDataSource = videoCallStateDataSource;
  }

  // Step 4, the audio call state source. It depends on step 3 only through order.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.audioCallStateDataSource")
  public static void injectAudioCallStateDataSource(CallActivity instance, AudioCallStateDataSource audioCallStateDataSource) {
    instance.audioCallStateDataSource = audioCallStateDataSource;
  }

  // Step 5. The screen share handler is stored as its provider returns it, with no wrapping.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.proxyScreenShareHandler")
  public static void injectProxyScreenShareHandler(CallActivity instance, ProxyScreenShareHandler proxyScreenShareHandler) {
    instance.proxyScreenShareHandler = proxyScreenShareHandler;
  }

  // Step 6. PhoneUtils is also a CallViewModel_Factory dependency, and each place receives
  // whatever its own provider returns.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.phoneUtils")
  public static void injectPhoneUtils(CallActivity instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  // Step 7. ContactMediator is a separate type from the ContactDataSource that CallViewModel
  // receives.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.contactMediator")
  public static void injectContactMediator(CallActivity instance, ContactMediator contactMediator) {
    instance.contactMediator = contactMediator;
  }

  // Step 8. IMContactListDataSource also reaches CallViewModel, through a separate provider held
  // by its factory.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.imContactListDataSource")
  public static void injectImContactListDataSource(CallActivity instance, IMContactListDataSource imContactListDataSource) {
    instance.imContactListDataSource = imContactListDataSource;
  }

  // Step 9, PreferenceUtils. A null from the provider would be stored as is.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.preferenceUtils")
  public static void injectPreferenceUtils(CallActivity instance, PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  // Step 10. It is the third field typed from the video packages, after steps 3 and 5.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.hallesVideoCallDataSource")
  public static void injectHallesVideoCallDataSource(CallActivity instance, HallesVideoCallDataSource hallesVideoCallDataSource) {
    instance.hallesVideoCallDataSource = hallesVideoCallDataSource;
  }

  // Step 11, written right after the video-related source and before the user data source.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.thotAssistAvailableDataSource")
  public static void injectThotAssistAvailableDataSource(CallActivity instance, ThotAssistAvailableDataSource thotAssistAvailableDataSource) {
    instance.thotAssistAvailableDataSource = thotAssistAvailableDataSource;
  }

  // Step 12. A throwing userDataSourceProvider leaves steps 13 to 23 unwritten.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.userDataSource")
  public static void injectUserDataSource(CallActivity instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  // Step 13, the widget transferer. It is taken from its provider fresh on every injectMembers
  // call.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.widgetTransferer")
  public static void injectWidgetTransferer(CallActivity instance, WidgetTransferer widgetTransferer) {
    instance.widgetTransferer = widgetTransferer;
  }

  // Step 14. TridentScope arrives like any other dependency, through its own provider.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.tridentScope")
  public static void injectTridentScope(CallActivity instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }

  // Step 15, the writer for call languages. The activity gets only the writer here, not a reader.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.callLanguagesWriter")
  public static void injectCallLanguagesWriter(CallActivity instance, CallLanguagesWriter callLanguagesWriter) {
    instance.callLanguagesWriter = callLanguagesWriter;
  }

  // Step 16. It is paired by order with the call gender source in step 17.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.currentCallMediaDataSource")
  public static void injectCurrentCallMediaDataSource(CallActivity instance, CurrentCallMediaDataSource currentCallMediaDataSource) {
    instance.currentCallMediaDataSource = currentCallMediaDataSource;
  }

  // Step 17, the current call gender source.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.currentCallGenderDataSource")
  public static void injectCurrentCallGenderDataSource(CallActivity instance, CurrentCallGenderDataSource currentCallGenderDataSource) {
    instance.currentCallGenderDataSource = currentCallGenderDataSource;
  }

  // Step 18. NavigationCoordinator is written after all the data sources above.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.navigationCoordinator")
  public static void injectNavigationCoordinator(CallActivity instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }

  // Step 19. The logger is set late in the sequence, so an earlier provider failure leaves this
  // field unset.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.loggerApi")
  public static void injectLoggerApi(CallActivity instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Step 20, the presence notifier, from a sockets package type.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.mezuPresenceNotifier")
  public static void injectMezuPresenceNotifier(CallActivity instance, MezuPresenceNotifier mezuPresenceNotifier) {
    instance.mezuPresenceNotifier = mezuPresenceNotifier;
  }

  // Step 21, the first of the two framework services written at the end.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.powerManager")
  public static void injectPowerManager(CallActivity instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  // Step 22, the SensorManager, written right before the permissions holder.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.sensorManager")
  public static void injectSensorManager(CallActivity instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  // Step 23, the last write in injectMembers. CallRequiredPermissions is a type from this same
  // package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity.callRequiredPermissions")
  public static void injectCallRequiredPermissions(CallActivity instance, CallRequiredPermissions callRequiredPermissions) {
    instance.callRequiredPermissions = callRequiredPermissions;
  }
}
