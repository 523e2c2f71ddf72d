/*
 * Builds MezuOnVideoWidgetDisconnected around a HallesVideoCallDataSource pulled from its
 * provider. The transcription-languages API, the widget-transfer handler and the error handler
 * take the same data-source type, so this class works alongside them through it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

/**
 * Dagger factory the component calls to supply MezuOnVideoWidgetDisconnected instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuOnVideoWidgetDisconnected_Factory implements Factory<MezuOnVideoWidgetDisconnected> {
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  /**
   * Private, so only create() makes this factory.
   */
  private MezuOnVideoWidgetDisconnected_Factory(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
  }

  @Override
  public MezuOnVideoWidgetDisconnected get() {
    // Each call fetches the data source and returns a new instance, because no scope is recorded.
    return newInstance(hallesVideoCallDataSourceProvider.get());
  }

  public static MezuOnVideoWidgetDisconnected_Factory create(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    return new MezuOnVideoWidgetDisconnected_Factory(hallesVideoCallDataSourceProvider);
  }

  /**
   * Lets a caller that already has the data source skip the provider.
   */
  public static MezuOnVideoWidgetDisconnected newInstance(HallesVideoCallDataSource hallesVideoCallDataSource) {
    return new MezuOnVideoWidgetDisconnected(hallesVideoCallDataSource);
  }
}
