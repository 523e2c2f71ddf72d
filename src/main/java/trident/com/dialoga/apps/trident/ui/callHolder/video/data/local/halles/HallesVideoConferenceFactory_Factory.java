/*
 * Builds HallesVideoConferenceFactory from fourteen dependencies, each held as a provider until
 * get() runs. The qualifier metadata marks the Context as the application context. get() resolves
 * all fourteen providers left to right and passes them by position to newInstance. newInstance
 * hands them unchanged to the HallesVideoConferenceFactory constructor. This factory's constructor
 * is private, so create() is the only way to get one. The scope metadata is empty, so each get()
 * builds a new HallesVideoConferenceFactory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles;

import android.content.Context;
import app.dialoga.io.hallesKit.HallesKitClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability;
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;
import trident.com.dialoga.apps.trident.utils.PermissionRequester;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * Dagger factory the component calls to supply HallesVideoConferenceFactory instances.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class HallesVideoConferenceFactory_Factory implements Factory<HallesVideoConferenceFactory> {
  /**
   * Resolved under the ApplicationContext qualifier, not from an unqualified Context binding.
   */
  private final Provider<Context> contextProvider;
  /**
   * HallesKitClient comes from the hallesKit package. Apart from Context, it is the only
   * dependency here from outside the trident packages.
   */
  private final Provider<HallesKitClient> hallesKitClientProvider;
  /**
   * This is PhoneUtils, a different type from the PhoneUtils2 that the audio transfer use cases
   * receive.
   */
  private final Provider<PhoneUtils> phoneUtilsProvider;
  private final Provider<LoggerApi> loggerApiProvider;
  private final Provider<ConnectionServiceCapability> connectionServiceCapabilityProvider;
  /**
   * Typed by the domain-level HallesAPI, so any implementation the component binds to that type
   * can be supplied.
   */
  private final Provider<HallesAPI> hallesAPIProvider;
  /**
   * The transcription-languages API, the widget disconnect and transfer handlers, and the error
   * handler in this document take this same data-source type. If its binding is scoped, they all
   * share state with the conference factory.
   */
  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;
  private final Provider<NotificationUtils> notificationUtilsProvider;
  private final Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider;
  /**
   * AudioCallState is one of three dependencies from the messi package, along with
   * ConnectionServiceCapability and VideoCallNotificationFactory.
   */
  private final Provider<AudioCallState> audioCallStateProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  /**
   * The writer and the selected-languages source on the next line are separate dependencies. The
   * writer comes from the domain use-case package and the source from the domain service package.
   */
  private final Provider<VideoCallLanguagesWriter> videoCallLanguagesWriterProvider;
  private final Provider<CurrentVideoCallSelectedLanguagesDataSource> currentVideoCallSelectedLanguagesDataSourceProvider;
  /**
   * ProxyScreenShareHandler is the only dependency from the local proxy package, and it is
   * requested last.
   */
  private final Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider;

  /**
   * Private, so construction goes through create(). The parameter order here must match create(),
   * get() and newInstance.
   */
  private HallesVideoConferenceFactory_Factory(Provider<Context> contextProvider, Provider<HallesKitClient> hallesKitClientProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<LoggerApi> loggerApiProvider, Provider<ConnectionServiceCapability> connectionServiceCapabilityProvider, Provider<HallesAPI> hallesAPIProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider, Provider<AudioCallState> audioCallStateProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<VideoCallLanguagesWriter> videoCallLanguagesWriterProvider, Provider<CurrentVideoCallSelectedLanguagesDataSource> currentVideoCallSelectedLanguagesDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider) {
    this.contextProvider = contextProvider;
    this.hallesKitClientProvider = hallesKitClientProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.connectionServiceCapabilityProvider = connectionServiceCapabilityProvider;
    this.hallesAPIProvider = hallesAPIProvider;
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.videoCallNotificationFactoryProvider = videoCallNotificationFactoryProvider;
    this.audioCallStateProvider = audioCallStateProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.videoCallLanguagesWriterProvider = videoCallLanguagesWriterProvider;
    this.currentVideoCallSelectedLanguagesDataSourceProvider = currentVideoCallSelectedLanguagesDataSourceProvider;
    this.proxyScreenShareHandlerProvider = proxyScreenShareHandlerProvider;
  }

  @Override
  public HallesVideoConferenceFactory get() {
    // Each call asks all fourteen providers in field order. A provider that throws stops the build
    // before the HallesVideoConferenceFactory constructor runs.
    return newInstance(contextProvider.get(), hallesKitClientProvider.get(), phoneUtilsProvider.get(), loggerApiProvider.get(), connectionServiceCapabilityProvider.get(), hallesAPIProvider.get(), videoCallDataSourceProvider.get(), notificationUtilsProvider.get(), videoCallNotificationFactoryProvider.get(), audioCallStateProvider.get(), permissionRequesterProvider.get(), videoCallLanguagesWriterProvider.get(), currentVideoCallSelectedLanguagesDataSourceProvider.get(), proxyScreenShareHandlerProvider.get());
  }

  /**
   * Public static entry point that passes the fourteen providers unchanged to the private
   * constructor.
   */
  public static HallesVideoConferenceFactory_Factory create(Provider<Context> contextProvider, Provider<HallesKitClient> hallesKitClientProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<LoggerApi> loggerApiProvider, Provider<ConnectionServiceCapability> connectionServiceCapabilityProvider, Provider<HallesAPI> hallesAPIProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider, Provider<AudioCallState> audioCallStateProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<VideoCallLanguagesWriter> videoCallLanguagesWriterProvider, Provider<CurrentVideoCallSelectedLanguagesDataSource> currentVideoCallSelectedLanguagesDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider) {
    return new HallesVideoConferenceFactory_Factory(contextProvider, hallesKitClientProvider, phoneUtilsProvider, loggerApiProvider, connectionServiceCapabilityProvider, hallesAPIProvider, videoCallDataSourceProvider, notificationUtilsProvider, videoCallNotificationFactoryProvider, audioCallStateProvider, permissionRequesterProvider, videoCallLanguagesWriterProvider, currentVideoCallSelectedLanguagesDataSourceProvider, proxyScreenShareHandlerProvider);
  }

  /**
   * Lets a caller that already holds the fourteen objects build the conference factory without any
   * providers.
   */
  public static HallesVideoConferenceFactory newInstance(Context context, HallesKitClient hallesKitClient, PhoneUtils phoneUtils, LoggerApi loggerApi, ConnectionServiceCapability connectionServiceCapability, HallesAPI hallesAPI, HallesVideoCallDataSource videoCallDataSource, NotificationUtils notificationUtils, VideoCallNotificationFactory videoCallNotificationFactory, AudioCallState audioCallState, PermissionRequester permissionRequester, VideoCallLanguagesWriter videoCallLanguagesWriter, CurrentVideoCallSelectedLanguagesDataSource currentVideoCallSelectedLanguagesDataSource, ProxyScreenShareHandler proxyScreenShareHandler) {
    // The HallesVideoConferenceFactory constructor must declare these fourteen parameters in
    // exactly this order.
    return new HallesVideoConferenceFactory(context, hallesKitClient, phoneUtils, loggerApi, connectionServiceCapability, hallesAPI, videoCallDataSource, notificationUtils, videoCallNotificationFactory, audioCallState, permissionRequester, videoCallLanguagesWriter, currentVideoCallSelectedLanguagesDataSource, proxyScreenShareHandler);
  }
}
