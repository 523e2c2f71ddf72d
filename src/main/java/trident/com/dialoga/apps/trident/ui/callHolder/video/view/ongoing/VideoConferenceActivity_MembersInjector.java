/*
 * Injects three fields into a video conference activity: the video call data source, the
 * screen-share handler and the phone helper. The providers are captured at creation. injectMembers
 * resolves each provider and hands the value to a static setter. The setters can also be called
 * directly with values already built.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
  // Each provider is queried on every injection, so whether activities share instances depends on
  // the provider's binding.
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  public VideoConferenceActivity_MembersInjector(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.proxyScreenShareHandlerProvider = proxyScreenShareHandlerProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  // Returns a new injector on each call.
  public static MembersInjector<VideoConferenceActivity> create(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new VideoConferenceActivity_MembersInjector(hallesVideoCallDataSourceProvider, proxyScreenShareHandlerProvider, phoneUtilsProvider);
  }

  @Override
  public void injectMembers(VideoConferenceActivity instance) {
    // Fields are set in this fixed order. If a provider throws part way through, the earlier
    // fields stay assigned and the later ones stay unset.
    injectHallesVideoCallDataSource(instance, hallesVideoCallDataSourceProvider.get());
    injectProxyScreenShareHandler(instance, proxyScreenShareHandlerProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity.hallesVideoCallDataSource")
  public static void injectHallesVideoCallDataSource(VideoConferenceActivity instance, HallesVideoCallDataSource hallesVideoCallDataSource) {
    // Plain field assignment, so the activity's field must be reachable from this package. The
    // InjectedFieldSignature annotation names it.
    instance.hallesVideoCallDataSource = hallesVideoCallDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity.proxyScreenShareHandler")
  public static void injectProxyScreenShareHandler(VideoConferenceActivity instance, ProxyScreenShareHandler proxyScreenShareHandler) {
    instance.proxyScreenShareHandler = proxyScreenShareHandler;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity.phoneUtils")
  public static void injectPhoneUtils(VideoConferenceActivity instance, PhoneUtils phoneUtils) {
    // Stores the phone helper as given, without a null check.
    instance.phoneUtils = phoneUtils;
  }
}
