/*
 * Fills fourteen fields of an existing MainMessagingFragment from stored providers. injectMembers
 * reads each provider once and assigns the result through a static per-field method, in a fixed
 * order that ends with the two view model factories. Each static method is one plain field
 * assignment, so it can also be called alone to set a single field. Nothing checks for null, so a
 * provider that yields null sets that field to null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMessagingFragment_MembersInjector implements MembersInjector<MainMessagingFragment> {
  // First provider read by injectMembers; its LoggerApi fills the loggerApi field before any
  // other.
  private final Provider<LoggerApi> loggerApiProvider;

  // Second; fills imContactListDataSource.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // Third; fills deviceUtils with whatever the DeviceUtils binding returns.
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Fourth; fills mezuPresenceNotifier. The next field targets the separate MezuPresenceManager
  // type.
  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // Fifth; fills mezuPresenceManager.
  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  // Sixth; fills notificationUtils.
  private final Provider<NotificationUtils> notificationUtilsProvider;

  // Seventh; fills userDataSource, a type the view model factories in this package also take.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Eighth; fills canUser. The top bar view model factory also keeps a CanUser provider.
  private final Provider<CanUser> canUserProvider;

  // Ninth; fills tridentScope.
  private final Provider<TridentScope> tridentScopeProvider;

  // Tenth; fills copyToClipboard.
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // Eleventh; fills audioMessagesAvailableDataSource.
  private final Provider<AudioMessagesAvailableDataSource> audioMessagesAvailableDataSourceProvider;

  // Twelfth; fills getImageURLUseCase. ImMessagesViewModel_Factory passes the same type to the
  // view model as well.
  private final Provider<GetImageURLUseCase> getImageURLUseCaseProvider;

  // Thirteenth; yields an ImMessagesViewModel.Factory, an interface that
  // ImMessagesViewModel_Factory_Impl implements. Its create(memberId) builds a view model per
  // member id.
  private final Provider<ImMessagesViewModel.Factory> imMessagesViewModelFactoryProvider;

  // Fourteenth and last; yields a MemberTopBarActionsViewModel.Factory, which
  // MemberTopBarActionsViewModel_Factory_Impl implements.
  private final Provider<MemberTopBarActionsViewModel.Factory> memberTopBarActionsViewModelFactoryProvider;

  // Only stores the fourteen providers. No field of any fragment is touched until injectMembers
  // runs.
  public MainMessagingFragment_MembersInjector(Provider<LoggerApi> loggerApiProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<TridentScope> tridentScopeProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<AudioMessagesAvailableDataSource> audioMessagesAvailableDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<ImMessagesViewModel.Factory> imMessagesViewModelFactoryProvider, Provider<MemberTopBarActionsViewModel.Factory> memberTopBarActionsViewModelFactoryProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.audioMessagesAvailableDataSourceProvider = audioMessagesAvailableDataSourceProvider;
    this.getImageURLUseCaseProvider = getImageURLUseCaseProvider;
    this.imMessagesViewModelFactoryProvider = imMessagesViewModelFactoryProvider;
    this.memberTopBarActionsViewModelFactoryProvider = memberTopBarActionsViewModelFactoryProvider;
  }

  // Returns a new injector as the MembersInjector interface, forwarding the providers unchanged
  // and without null checks.
  public static MembersInjector<MainMessagingFragment> create(Provider<LoggerApi> loggerApiProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<TridentScope> tridentScopeProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<AudioMessagesAvailableDataSource> audioMessagesAvailableDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<ImMessagesViewModel.Factory> imMessagesViewModelFactoryProvider, Provider<MemberTopBarActionsViewModel.Factory> memberTopBarActionsViewModelFactoryProvider) {
    return new MainMessagingFragment_MembersInjector(loggerApiProvider, imContactListDataSourceProvider, deviceUtilsProvider, mezuPresenceNotifierProvider, mezuPresenceManagerProvider, notificationUtilsProvider, userDataSourceProvider, canUserProvider, tridentScopeProvider, copyToClipboardProvider, audioMessagesAvailableDataSourceProvider, getImageURLUseCaseProvider, imMessagesViewModelFactoryProvider, memberTopBarActionsViewModelFactoryProvider);
  }

  // Sets the fields in the order listed. If a provider throws part way, the fields before it are
  // already set and those after it keep their earlier values. Calling it twice reads every
  // provider again and overwrites all fourteen fields.
  @Override
  public void injectMembers(MainMessagingFragment instance) {
    injectLoggerApi(instance, loggerApiProvider.get());
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMezuPresenceNotifier(instance, mezuPresenceNotifierProvider.get());
    injectMezuPresenceManager(instance, mezuPresenceManagerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectCanUser(instance, canUserProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
    injectAudioMessagesAvailableDataSource(instance, audioMessagesAvailableDataSourceProvider.get());
    injectGetImageURLUseCase(instance, getImageURLUseCaseProvider.get());
    injectImMessagesViewModelFactory(instance, imMessagesViewModelFactoryProvider.get());
    injectMemberTopBarActionsViewModelFactory(instance, memberTopBarActionsViewModelFactoryProvider.get());
  }

  // Writes the field directly, so loggerApi and every other target field must stay non-private and
  // reachable from this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.loggerApi")
  public static void injectLoggerApi(MainMessagingFragment instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.imContactListDataSource")
  public static void injectImContactListDataSource(MainMessagingFragment instance, IMContactListDataSource imContactListDataSource) {
    instance.imContactListDataSource = imContactListDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.deviceUtils")
  public static void injectDeviceUtils(MainMessagingFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.mezuPresenceNotifier")
  public static void injectMezuPresenceNotifier(MainMessagingFragment instance, MezuPresenceNotifier mezuPresenceNotifier) {
    instance.mezuPresenceNotifier = mezuPresenceNotifier;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.mezuPresenceManager")
  public static void injectMezuPresenceManager(MainMessagingFragment instance, MezuPresenceManager mezuPresenceManager) {
    instance.mezuPresenceManager = mezuPresenceManager;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.notificationUtils")
  public static void injectNotificationUtils(MainMessagingFragment instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.userDataSource")
  public static void injectUserDataSource(MainMessagingFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.canUser")
  public static void injectCanUser(MainMessagingFragment instance, CanUser canUser) {
    instance.canUser = canUser;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.tridentScope")
  public static void injectTridentScope(MainMessagingFragment instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.copyToClipboard")
  public static void injectCopyToClipboard(MainMessagingFragment instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.audioMessagesAvailableDataSource")
  public static void injectAudioMessagesAvailableDataSource(MainMessagingFragment instance, AudioMessagesAvailableDataSource audioMessagesAvailableDataSource) {
    instance.audioMessagesAvailableDataSource = audioMessagesAvailableDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.getImageURLUseCase")
  public static void injectGetImageURLUseCase(MainMessagingFragment instance, GetImageURLUseCase getImageURLUseCase) {
    instance.getImageURLUseCase = getImageURLUseCase;
  }

  // Sets the factory the fragment uses to obtain its ImMessagesViewModel; replacing it changes how
  // view models are built for that fragment.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.imMessagesViewModelFactory")
  public static void injectImMessagesViewModelFactory(MainMessagingFragment instance, ImMessagesViewModel.Factory imMessagesViewModelFactory) {
    instance.imMessagesViewModelFactory = imMessagesViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment.memberTopBarActionsViewModelFactory")
  public static void injectMemberTopBarActionsViewModelFactory(MainMessagingFragment instance, MemberTopBarActionsViewModel.Factory memberTopBarActionsViewModelFactory) {
    instance.memberTopBarActionsViewModelFactory = memberTopBarActionsViewModelFactory;
  }
}
