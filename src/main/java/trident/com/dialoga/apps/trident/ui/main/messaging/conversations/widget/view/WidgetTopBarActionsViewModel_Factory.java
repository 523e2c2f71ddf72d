/*
 * Builds WidgetTopBarActionsViewModel for one widget id from ten provider-supplied dependencies:
 * widget data, contact status, navigation, use cases for closing, calling, transferring,
 * cancelling a transfer, video calling and pinging the widget, and an assist-availability source.
 * The widget id arrives per call, so this class exposes get(widgetId) instead of implementing
 * Dagger's Factory and is reached through WidgetTopBarActionsViewModel_Factory_Impl. Each get
 * pulls every provider once and builds a new view model through newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallToWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CallToWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CancelWidgetTransferUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.PingWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.TransferWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;

/**
 * No scope or qualifier is recorded and nothing here caches; each call yields a distinct view
 * model.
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
public final class WidgetTopBarActionsViewModel_Factory {
  // Final and set once in the constructor; providers are only read inside get.
  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private final Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<CloseWidgetUseCase> closeWidgetUseCaseProvider;

  private final Provider<CallToWidgetUseCase> callToWidgetUseCaseProvider;

  // Transfer and cancel-transfer come from separate providers, so each view model receives one of
  // each, fetched in this order.
  private final Provider<TransferWidgetUseCase> transferWidgetUseCaseProvider;

  private final Provider<CancelWidgetTransferUseCase> cancelWidgetTransferUseCaseProvider;

  private final Provider<VideoCallToWidgetUseCase> videoCallToWidgetUseCaseProvider;

  private final Provider<PingWidgetUseCase> pingWidgetUseCaseProvider;

  // The assist-availability source is the last constructor argument; a new dependency must be
  // added to the fields, constructor, create, get and newInstance in matching positions.
  private final Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider;

  // Holds the ten providers without resolving them.
  public WidgetTopBarActionsViewModel_Factory(Provider<WidgetDataSource> widgetDataSourceProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<CloseWidgetUseCase> closeWidgetUseCaseProvider, Provider<CallToWidgetUseCase> callToWidgetUseCaseProvider, Provider<TransferWidgetUseCase> transferWidgetUseCaseProvider, Provider<CancelWidgetTransferUseCase> cancelWidgetTransferUseCaseProvider, Provider<VideoCallToWidgetUseCase> videoCallToWidgetUseCaseProvider, Provider<PingWidgetUseCase> pingWidgetUseCaseProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    this.widgetDataSourceProvider = widgetDataSourceProvider;
    this.localContactStatusDataSourceProvider = localContactStatusDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.closeWidgetUseCaseProvider = closeWidgetUseCaseProvider;
    this.callToWidgetUseCaseProvider = callToWidgetUseCaseProvider;
    this.transferWidgetUseCaseProvider = transferWidgetUseCaseProvider;
    this.cancelWidgetTransferUseCaseProvider = cancelWidgetTransferUseCaseProvider;
    this.videoCallToWidgetUseCaseProvider = videoCallToWidgetUseCaseProvider;
    this.pingWidgetUseCaseProvider = pingWidgetUseCaseProvider;
    this.thotAssistAvailableDataSourceProvider = thotAssistAvailableDataSourceProvider;
  }

  // For example, get("w1") calls the ten providers in field order and passes their values after
  // "w1"; calling it again with the same id still builds a second, separate view model. A null id
  // is not checked here.
  public WidgetTopBarActionsViewModel get(String widgetId) {
    return newInstance(widgetId, widgetDataSourceProvider.get(), localContactStatusDataSourceProvider.get(), navigationCoordinatorProvider.get(), closeWidgetUseCaseProvider.get(), callToWidgetUseCaseProvider.get(), transferWidgetUseCaseProvider.get(), cancelWidgetTransferUseCaseProvider.get(), videoCallToWidgetUseCaseProvider.get(), pingWidgetUseCaseProvider.get(), thotAssistAvailableDataSourceProvider.get());
  }

  // Same as the constructor; WidgetTopBarActionsViewModel_Factory_Impl's static methods take the
  // result.
  public static WidgetTopBarActionsViewModel_Factory create(Provider<WidgetDataSource> widgetDataSourceProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<CloseWidgetUseCase> closeWidgetUseCaseProvider, Provider<CallToWidgetUseCase> callToWidgetUseCaseProvider, Provider<TransferWidgetUseCase> transferWidgetUseCaseProvider, Provider<CancelWidgetTransferUseCase> cancelWidgetTransferUseCaseProvider, Provider<VideoCallToWidgetUseCase> videoCallToWidgetUseCaseProvider, Provider<PingWidgetUseCase> pingWidgetUseCaseProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    return new WidgetTopBarActionsViewModel_Factory(widgetDataSourceProvider, localContactStatusDataSourceProvider, navigationCoordinatorProvider, closeWidgetUseCaseProvider, callToWidgetUseCaseProvider, transferWidgetUseCaseProvider, cancelWidgetTransferUseCaseProvider, videoCallToWidgetUseCaseProvider, pingWidgetUseCaseProvider, thotAssistAvailableDataSourceProvider);
  }

  // Direct construction from ready values; every parameter type differs, so a swapped argument at
  // a call site fails to compile rather than miswiring.
  public static WidgetTopBarActionsViewModel newInstance(String widgetId, WidgetDataSource widgetDataSource, LocalContactStatusDataSource localContactStatusDataSource, NavigationCoordinator navigationCoordinator, CloseWidgetUseCase closeWidgetUseCase, CallToWidgetUseCase callToWidgetUseCase, TransferWidgetUseCase transferWidgetUseCase, CancelWidgetTransferUseCase cancelWidgetTransferUseCase, VideoCallToWidgetUseCase videoCallToWidgetUseCase, PingWidgetUseCase pingWidgetUseCase, ThotAssistAvailableDataSource thotAssistAvailableDataSource) {
    return new WidgetTopBarActionsViewModel(widgetId, widgetDataSource, localContactStatusDataSource, navigationCoordinator, closeWidgetUseCase, callToWidgetUseCase, transferWidgetUseCase, cancelWidgetTransferUseCase, videoCallToWidgetUseCase, pingWidgetUseCase, thotAssistAvailableDataSource);
  }
}
