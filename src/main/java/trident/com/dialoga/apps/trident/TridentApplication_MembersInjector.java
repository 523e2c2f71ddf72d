/*
 * Sets a TridentApplication's injected fields from sixteen providers. The constructor, or the
 * static create factory, stores one provider per field. injectMembers then asks each provider for
 * a value and passes it to a static method that assigns a single field. The background state
 * observer is the one exception: it is handed over as a Lazy, so its provider is not called during
 * injection. The static inject methods can also be called on their own, and they write directly to
 * package-private fields, which is why this class sits in TridentApplication's package.
 */
package trident.com.dialoga.apps.trident;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.contact.ContactDelegate;
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol;
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate;
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListProtocol;
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutDelegate;
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutProtocol;
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinDelegate;
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol;
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver;
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager;
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.CleanUpOldIndexesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.CleanUpOldChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.CleanUpOldMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.utils.notifications.NotificationChannel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TridentApplication_MembersInjector implements MembersInjector<TridentApplication> {
  // Providers are stored instead of values, so each is asked only when injectMembers runs. A
  // provider for an unscoped binding gives a new object on every get().
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoggerApi> loggerProvider;

  private final Provider<NotificationChannel> notificationChannelProvider;

  // Wrapped as a Lazy at injection time rather than resolved, so the observer is built only when
  // TridentApplication.onCreate calls get().
  private final Provider<BackgroundStateObserver> backgroundStateObserverProvider;

  private final Provider<ContactProtocol> contactProtocolProvider;

  private final Provider<ContactDelegate> contactDelegateProvider;

  private final Provider<ZenleLinProtocol> zenleLinProtocolProvider;

  private final Provider<ZenleLinDelegate> zenleLinDelegateProvider;

  private final Provider<SharedListProtocol> sharedListProtocolProvider;

  private final Provider<SharedListDelegate> sharedListDelegateProvider;

  private final Provider<ShortcutProtocol> shortcutProtocolProvider;

  private final Provider<ShortcutDelegate> shortcutDelegateProvider;

  private final Provider<TridentTelecomManager> telecomManagerProvider;

  private final Provider<CleanUpOldChannelMessagesUseCase> cleanUpOldChannelMessagesUseCaseProvider;

  private final Provider<CleanUpOldMemberMessagesUseCase> cleanUpOldMemberMessagesUseCaseProvider;

  private final Provider<CleanUpOldIndexesUseCase> cleanUpOldIndexesUseCaseProvider;

  // Each parameter has a distinct type, so swapping two arguments fails to compile.
  public TridentApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoggerApi> loggerProvider, Provider<NotificationChannel> notificationChannelProvider, Provider<BackgroundStateObserver> backgroundStateObserverProvider, Provider<ContactProtocol> contactProtocolProvider, Provider<ContactDelegate> contactDelegateProvider, Provider<ZenleLinProtocol> zenleLinProtocolProvider, Provider<ZenleLinDelegate> zenleLinDelegateProvider, Provider<SharedListProtocol> sharedListProtocolProvider, Provider<SharedListDelegate> sharedListDelegateProvider, Provider<ShortcutProtocol> shortcutProtocolProvider, Provider<ShortcutDelegate> shortcutDelegateProvider, Provider<TridentTelecomManager> telecomManagerProvider, Provider<CleanUpOldChannelMessagesUseCase> cleanUpOldChannelMessagesUseCaseProvider, Provider<CleanUpOldMemberMessagesUseCase> cleanUpOldMemberMessagesUseCaseProvider, Provider<CleanUpOldIndexesUseCase> cleanUpOldIndexesUseCaseProvider) {
    // Only stores the provider; nothing is resolved until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.notificationChannelProvider = notificationChannelProvider;
    this.backgroundStateObserverProvider = backgroundStateObserverProvider;
    this.contactProtocolProvider = contactProtocolProvider;
    this.contactDelegateProvider = contactDelegateProvider;
    this.zenleLinProtocolProvider = zenleLinProtocolProvider;
    this.zenleLinDelegateProvider = zenleLinDelegateProvider;
    this.sharedListProtocolProvider = sharedListProtocolProvider;
    this.sharedListDelegateProvider = sharedListDelegateProvider;
    this.shortcutProtocolProvider = shortcutProtocolProvider;
    this.shortcutDelegateProvider = shortcutDelegateProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.cleanUpOldChannelMessagesUseCaseProvider = cleanUpOldChannelMessagesUseCaseProvider;
    this.cleanUpOldMemberMessagesUseCaseProvider = cleanUpOldMemberMessagesUseCaseProvider;
    this.cleanUpOldIndexesUseCaseProvider = cleanUpOldIndexesUseCaseProvider;
  }

  // Static factory with the same parameters; it simply forwards them to the constructor.
  public static MembersInjector<TridentApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoggerApi> loggerProvider, Provider<NotificationChannel> notificationChannelProvider, Provider<BackgroundStateObserver> backgroundStateObserverProvider, Provider<ContactProtocol> contactProtocolProvider, Provider<ContactDelegate> contactDelegateProvider, Provider<ZenleLinProtocol> zenleLinProtocolProvider, Provider<ZenleLinDelegate> zenleLinDelegateProvider, Provider<SharedListProtocol> sharedListProtocolProvider, Provider<SharedListDelegate> sharedListDelegateProvider, Provider<ShortcutProtocol> shortcutProtocolProvider, Provider<ShortcutDelegate> shortcutDelegateProvider, Provider<TridentTelecomManager> telecomManagerProvider, Provider<CleanUpOldChannelMessagesUseCase> cleanUpOldChannelMessagesUseCaseProvider, Provider<CleanUpOldMemberMessagesUseCase> cleanUpOldMemberMessagesUseCaseProvider, Provider<CleanUpOldIndexesUseCase> cleanUpOldIndexesUseCaseProvider) {
    return new TridentApplication_MembersInjector(androidInjectorProvider, loggerProvider, notificationChannelProvider, backgroundStateObserverProvider, contactProtocolProvider, contactDelegateProvider, zenleLinProtocolProvider, zenleLinDelegateProvider, sharedListProtocolProvider, sharedListDelegateProvider, shortcutProtocolProvider, shortcutDelegateProvider, telecomManagerProvider, cleanUpOldChannelMessagesUseCaseProvider, cleanUpOldMemberMessagesUseCaseProvider, cleanUpOldIndexesUseCaseProvider);
  }

  // Injects in field declaration order, and every get() happens here. If a provider throws, the
  // fields before it stay set and the fields after it stay untouched.
  @Override
  public void injectMembers(TridentApplication instance) {
    // Obtained at once, as every field is except the Lazy one below.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNotificationChannel(instance, notificationChannelProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() creates the observer and later
    // calls return the cached one, using thread-safe double-checked locking.
    injectBackgroundStateObserver(instance, DoubleCheck.lazy(backgroundStateObserverProvider));
    injectContactProtocol(instance, contactProtocolProvider.get());
    injectContactDelegate(instance, contactDelegateProvider.get());
    injectZenleLinProtocol(instance, zenleLinProtocolProvider.get());
    injectZenleLinDelegate(instance, zenleLinDelegateProvider.get());
    injectSharedListProtocol(instance, sharedListProtocolProvider.get());
    injectSharedListDelegate(instance, sharedListDelegateProvider.get());
    injectShortcutProtocol(instance, shortcutProtocolProvider.get());
    injectShortcutDelegate(instance, shortcutDelegateProvider.get());
    // Resolved after the protocol and delegate pairs, following the order in which
    // TridentApplication declares its fields.
    injectTelecomManager(instance, telecomManagerProvider.get());
    injectCleanUpOldChannelMessagesUseCase(instance, cleanUpOldChannelMessagesUseCaseProvider.get());
    injectCleanUpOldMemberMessagesUseCase(instance, cleanUpOldMemberMessagesUseCaseProvider.get());
    injectCleanUpOldIndexesUseCase(instance, cleanUpOldIndexesUseCaseProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.androidInjector")
  public static void injectAndroidInjector(TridentApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Read in TridentApplication.androidInjector(), which hands it to dagger.android.
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.logger")
  public static void injectLogger(TridentApplication instance, LoggerApi logger) {
    // Used straight after injection: onCreate clears the logs and writes device details with it.
    instance.logger = logger;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.notificationChannel")
  public static void injectNotificationChannel(TridentApplication instance, NotificationChannel notificationChannel) {
    // onCreate calls createAllChannels on this object.
    instance.notificationChannel = notificationChannel;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.backgroundStateObserver")
  public static void injectBackgroundStateObserver(TridentApplication instance, Lazy<BackgroundStateObserver> backgroundStateObserver) {
    // The Lazy itself is stored, and nothing is built until its get() is called.
    instance.backgroundStateObserver = backgroundStateObserver;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.contactProtocol")
  public static void injectContactProtocol(TridentApplication instance, ContactProtocol contactProtocol) {
    // Paired with contactDelegate in onCreate through setContactDelegate, so both must be set
    // before that call.
    instance.contactProtocol = contactProtocol;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.contactDelegate")
  public static void injectContactDelegate(TridentApplication instance, ContactDelegate contactDelegate) {
    // The pair is only linked later, in onCreate, so the order in which the two fields are
    // assigned does not matter.
    instance.contactDelegate = contactDelegate;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.zenleLinProtocol")
  public static void injectZenleLinProtocol(TridentApplication instance, ZenleLinProtocol zenleLinProtocol) {
    // onCreate links this protocol to zenleLinDelegate through setDelegate.
    instance.zenleLinProtocol = zenleLinProtocol;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.zenleLinDelegate")
  public static void injectZenleLinDelegate(TridentApplication instance, ZenleLinDelegate zenleLinDelegate) {
    // The delegate handed to zenleLinProtocol in onCreate.
    instance.zenleLinDelegate = zenleLinDelegate;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.sharedListProtocol")
  public static void injectSharedListProtocol(TridentApplication instance, SharedListProtocol sharedListProtocol) {
    // Linked to sharedListDelegate in onCreate.
    instance.sharedListProtocol = sharedListProtocol;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.sharedListDelegate")
  public static void injectSharedListDelegate(TridentApplication instance, SharedListDelegate sharedListDelegate) {
    // Given to sharedListProtocol.setDelegate in onCreate.
    instance.sharedListDelegate = sharedListDelegate;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.shortcutProtocol")
  public static void injectShortcutProtocol(TridentApplication instance, ShortcutProtocol shortcutProtocol) {
    // Linked to shortcutDelegate in onCreate.
    instance.shortcutProtocol = shortcutProtocol;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.shortcutDelegate")
  public static void injectShortcutDelegate(TridentApplication instance, ShortcutDelegate shortcutDelegate) {
    // Given to shortcutProtocol.setDelegate in onCreate.
    instance.shortcutDelegate = shortcutDelegate;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.telecomManager")
  public static void injectTelecomManager(TridentApplication instance, TridentTelecomManager telecomManager) {
    // onCreate calls initialize() on it right after the notification channels are created.
    instance.telecomManager = telecomManager;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.cleanUpOldChannelMessagesUseCase")
  public static void injectCleanUpOldChannelMessagesUseCase(TridentApplication instance, CleanUpOldChannelMessagesUseCase cleanUpOldChannelMessagesUseCase) {
    // onCreate uses it to start cleanup of old channel messages, the first of three cleanup calls.
    instance.cleanUpOldChannelMessagesUseCase = cleanUpOldChannelMessagesUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.cleanUpOldMemberMessagesUseCase")
  public static void injectCleanUpOldMemberMessagesUseCase(TridentApplication instance, CleanUpOldMemberMessagesUseCase cleanUpOldMemberMessagesUseCase) {
    // Used for the second cleanup call in onCreate, which handles old member messages.
    instance.cleanUpOldMemberMessagesUseCase = cleanUpOldMemberMessagesUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.TridentApplication.cleanUpOldIndexesUseCase")
  public static void injectCleanUpOldIndexesUseCase(TridentApplication instance, CleanUpOldIndexesUseCase cleanUpOldIndexesUseCase) {
    // Used for the third and last cleanup call in onCreate, which handles old indexes.
    instance.cleanUpOldIndexesUseCase = cleanUpOldIndexesUseCase;
  }
}
