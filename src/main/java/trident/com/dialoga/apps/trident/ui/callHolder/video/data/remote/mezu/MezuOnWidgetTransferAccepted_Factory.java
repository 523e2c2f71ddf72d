/*
 * Builds MezuOnWidgetTransferAccepted from a single HallesVideoCallDataSource, resolved from its
 * provider on every get(). It has the same shape as MezuOnVideoWidgetDisconnected_Factory and
 * differs only in the class it constructs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

/**
 * Dagger factory the component calls to supply MezuOnWidgetTransferAccepted instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuOnWidgetTransferAccepted_Factory implements Factory<MezuOnWidgetTransferAccepted> {
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  /**
   * Private constructor; callers go through create().
   */
  private MezuOnWidgetTransferAccepted_Factory(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
  }

  @Override
  public MezuOnWidgetTransferAccepted get() {
    // The binding is unscoped, so every call returns a new object even when the data source passed
    // in is shared.
    return newInstance(hallesVideoCallDataSourceProvider.get());
  }

  public static MezuOnWidgetTransferAccepted_Factory create(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    return new MezuOnWidgetTransferAccepted_Factory(hallesVideoCallDataSourceProvider);
  }

  public static MezuOnWidgetTransferAccepted newInstance(HallesVideoCallDataSource hallesVideoCallDataSource) {
    // Direct way to construct the object for callers that already hold a data source.
    return new MezuOnWidgetTransferAccepted(hallesVideoCallDataSource);
  }
}
