/*
 * Fills the injected fields of a screen-share video conference activity from two providers. The
 * constructor or create stores the providers. injectMembers asks each provider for a value at
 * injection time and writes it through the static setters. Those setters can also be called
 * directly with values already in hand.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenShareVideoConferenceActivity_MembersInjector implements MembersInjector<ScreenShareVideoConferenceActivity> {
  // Kept as providers rather than values, so nothing is resolved until injectMembers runs. Whether
  // repeated calls share an instance depends on the provider's binding, not on this class.
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider;

  public ScreenShareVideoConferenceActivity_MembersInjector(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider) {
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.proxyScreenShareHandlerProvider = proxyScreenShareHandlerProvider;
  }

  // Returns a new injector on each call; nothing is cached here.
  public static MembersInjector<ScreenShareVideoConferenceActivity> create(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider) {
    return new ScreenShareVideoConferenceActivity_MembersInjector(hallesVideoCallDataSourceProvider, proxyScreenShareHandlerProvider);
  }

  @Override
  public void injectMembers(ScreenShareVideoConferenceActivity instance) {
    // The data source is assigned before the screen-share handler. If a provider throws, injection
    // stops, and any field not yet assigned is left unset.
    injectHallesVideoCallDataSource(instance, hallesVideoCallDataSourceProvider.get());
    injectProxyScreenShareHandler(instance, proxyScreenShareHandlerProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenShareVideoConferenceActivity.hallesVideoCallDataSource")
  public static void injectHallesVideoCallDataSource(ScreenShareVideoConferenceActivity instance, HallesVideoCallDataSource hallesVideoCallDataSource) {
    // Assigns the field directly, so the field must be accessible from this package. The
    // InjectedFieldSignature annotation names the exact field being set.
    instance.hallesVideoCallDataSource = hallesVideoCallDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenShareVideoConferenceActivity.proxyScreenShareHandler")
  public static void injectProxyScreenShareHandler(ScreenShareVideoConferenceActivity instance, ProxyScreenShareHandler proxyScreenShareHandler) {
    // Stores the handler as given, with no null check.
    instance.proxyScreenShareHandler = proxyScreenShareHandler;
  }
}
