/*
 * Builds MezuHandleVideoWidgetTransferAcceptedACK from two dependencies: a
 * HandleVideoWidgetTransferAcceptedACK from the video domain use-case package and a
 * WidgetDataSource from the widget domain. The factory's constructor is private, so create() is
 * the way in. No scope is recorded, so each get() resolves both providers and constructs a new
 * object.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleVideoWidgetTransferAcceptedACK;

/**
 * Dagger factory the component calls to supply MezuHandleVideoWidgetTransferAcceptedACK instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuHandleVideoWidgetTransferAcceptedACK_Factory implements Factory<MezuHandleVideoWidgetTransferAcceptedACK> {
  /**
   * Typed by the domain-level HandleVideoWidgetTransferAcceptedACK, so whatever the component
   * binds to that type is what gets wrapped.
   */
  private final Provider<HandleVideoWidgetTransferAcceptedACK> handleVideoWidgetTransferAcceptedACKProvider;
  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private MezuHandleVideoWidgetTransferAcceptedACK_Factory(Provider<HandleVideoWidgetTransferAcceptedACK> handleVideoWidgetTransferAcceptedACKProvider, Provider<WidgetDataSource> widgetDataSourceProvider) {
    this.handleVideoWidgetTransferAcceptedACKProvider = handleVideoWidgetTransferAcceptedACKProvider;
    this.widgetDataSourceProvider = widgetDataSourceProvider;
  }

  @Override
  public MezuHandleVideoWidgetTransferAcceptedACK get() {
    // The domain handler provider is asked before the widget data source, in argument order.
    return newInstance(handleVideoWidgetTransferAcceptedACKProvider.get(), widgetDataSourceProvider.get());
  }

  public static MezuHandleVideoWidgetTransferAcceptedACK_Factory create(Provider<HandleVideoWidgetTransferAcceptedACK> handleVideoWidgetTransferAcceptedACKProvider, Provider<WidgetDataSource> widgetDataSourceProvider) {
    return new MezuHandleVideoWidgetTransferAcceptedACK_Factory(handleVideoWidgetTransferAcceptedACKProvider, widgetDataSourceProvider);
  }

  public static MezuHandleVideoWidgetTransferAcceptedACK newInstance(HandleVideoWidgetTransferAcceptedACK handleVideoWidgetTransferAcceptedACK, WidgetDataSource widgetDataSource) {
    // The arguments are passed by position: the constructor must take the handler first and the
    // widget source second.
    return new MezuHandleVideoWidgetTransferAcceptedACK(handleVideoWidgetTransferAcceptedACK, widgetDataSource);
  }
}
