/*
 * Builds WidgetHallesErrorHandler from a HallesVideoCallDataSource and a LoggerApi;
 * HallesVideoConferenceFactory receives the same logger type. The factory's constructor is
 * private, so instances come from create(). newInstance builds the handler directly from ready
 * objects.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

/**
 * Dagger factory the component calls to supply WidgetHallesErrorHandler instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetHallesErrorHandler_Factory implements Factory<WidgetHallesErrorHandler> {
  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;
  /**
   * Resolved together with the data source, and only when get() runs.
   */
  private final Provider<LoggerApi> loggerProvider;

  private WidgetHallesErrorHandler_Factory(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<LoggerApi> loggerProvider) {
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WidgetHallesErrorHandler get() {
    // The data source is fetched before the logger. No scope is recorded, so each call creates a
    // new handler.
    return newInstance(videoCallDataSourceProvider.get(), loggerProvider.get());
  }

  public static WidgetHallesErrorHandler_Factory create(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<LoggerApi> loggerProvider) {
    return new WidgetHallesErrorHandler_Factory(videoCallDataSourceProvider, loggerProvider);
  }

  public static WidgetHallesErrorHandler newInstance(HallesVideoCallDataSource videoCallDataSource, LoggerApi logger) {
    // The arguments are passed by position: data source first, logger second.
    return new WidgetHallesErrorHandler(videoCallDataSource, logger);
  }
}
