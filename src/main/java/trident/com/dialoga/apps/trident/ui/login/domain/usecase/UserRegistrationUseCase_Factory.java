/*
 * Creates UserRegistrationUseCase instances, the most heavily wired use case in the login flow,
 * from ten dependencies. These cover device information, user data, push tokens, the socket login
 * API, presence handling, a login listener, two socket monitors, local disclaimer data and
 * transcription settings. create() stores one provider per dependency. Each get() resolves all ten
 * in field order and passes them to newInstance, which calls the constructor, so every call builds
 * a new use case and triggers every provider. Since the ten arguments share no types, a wrong
 * order in the constructor call would not compile.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor;
import trident.com.dialoga.apps.trident.domain.LoginListener;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPI;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;

/**
 * A {@link Factory} for {@link UserRegistrationUseCase} instances.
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
public final class UserRegistrationUseCase_Factory implements Factory<UserRegistrationUseCase> {
  // First constructor argument; resolved before every other dependency.
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Supplies the UserDataSource; whether the same data source is shared with other use cases
  // depends on this provider.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Provider of the push token source; the LoginModule push token factory can fill it.
  private final Provider<PushTokenDataSource> pushTokenDataSourceProvider;

  // Can be filled by the LoginModule socket login factory, which in turn resolves a
  // SocketIOVoiceController, so this lookup can chain further.
  private final Provider<SocketLoginAPI> socketLoginApiProvider;

  // Fifth argument; it is passed to the constructor unchanged.
  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  // Supplies the LoginListener passed as the sixth constructor argument.
  private final Provider<LoginListener> loginListenerProvider;

  // One of two socket monitors; it keeps its own provider so that each monitor is resolved
  // separately.
  private final Provider<MezuSocketMonitor> mezuSocketMonitorProvider;

  // The second socket monitor, resolved right after the first.
  private final Provider<MessiSocketMonitor> messiSocketMonitorProvider;

  // Can be filled by the LoginModule local disclaimer factory, which reads SharedPreferences on
  // each lookup.
  private final Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider;

  // Last dependency; it comes from the call holder transcriptions package rather than the login
  // package.
  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  private UserRegistrationUseCase_Factory(Provider<DeviceUtils> deviceUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PushTokenDataSource> pushTokenDataSourceProvider, Provider<SocketLoginAPI> socketLoginApiProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<LoginListener> loginListenerProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider, Provider<MessiSocketMonitor> messiSocketMonitorProvider, Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.pushTokenDataSourceProvider = pushTokenDataSourceProvider;
    this.socketLoginApiProvider = socketLoginApiProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.loginListenerProvider = loginListenerProvider;
    this.mezuSocketMonitorProvider = mezuSocketMonitorProvider;
    this.messiSocketMonitorProvider = messiSocketMonitorProvider;
    this.localDisclaimerDataSourceProvider = localDisclaimerDataSourceProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  @Override
  public UserRegistrationUseCase get() {
    // All ten providers are called in field order on every get(). If one throws, the remaining
    // providers are never resolved and no use case is built.
    return newInstance(deviceUtilsProvider.get(), userDataSourceProvider.get(), pushTokenDataSourceProvider.get(), socketLoginApiProvider.get(), mezuPresenceManagerProvider.get(), loginListenerProvider.get(), mezuSocketMonitorProvider.get(), messiSocketMonitorProvider.get(), localDisclaimerDataSourceProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  public static UserRegistrationUseCase_Factory create(Provider<DeviceUtils> deviceUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PushTokenDataSource> pushTokenDataSourceProvider, Provider<SocketLoginAPI> socketLoginApiProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<LoginListener> loginListenerProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider, Provider<MessiSocketMonitor> messiSocketMonitorProvider, Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    return new UserRegistrationUseCase_Factory(deviceUtilsProvider, userDataSourceProvider, pushTokenDataSourceProvider, socketLoginApiProvider, mezuPresenceManagerProvider, loginListenerProvider, mezuSocketMonitorProvider, messiSocketMonitorProvider, localDisclaimerDataSourceProvider, showTranscriptionsDataSourceProvider);
  }

  // Calls the constructor directly; a constructor change means editing this method, the create()
  // parameters and the fields together.
  public static UserRegistrationUseCase newInstance(DeviceUtils deviceUtils, UserDataSource userDataSource, PushTokenDataSource pushTokenDataSource, SocketLoginAPI socketLoginApi, MezuPresenceManager mezuPresenceManager, LoginListener loginListener, MezuSocketMonitor mezuSocketMonitor, MessiSocketMonitor messiSocketMonitor, LocalDisclaimerDataSource localDisclaimerDataSource, ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    return new UserRegistrationUseCase(deviceUtils, userDataSource, pushTokenDataSource, socketLoginApi, mezuPresenceManager, loginListener, mezuSocketMonitor, messiSocketMonitor, localDisclaimerDataSource, showTranscriptionsDataSource);
  }
}
