/*
 * Supplies a WidgetMessageAPIComposite, built by
 * TridentRepositoryModule.providesRemoteWidgetMessageSender from four collaborators: a
 * CloseWidgetUseCase, the ConnectionProtocol, the WidgetDataSource and the TridentScope. create
 * captures the module and one provider per collaborator, and get() resolves them in constructor
 * order and forwards them unchanged. The binding is named RemoteWidgetMessageSender, but its type
 * is the composite, so code that wants it must request WidgetMessageAPIComposite.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPIComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.InMemoryWidgetExceptionTimerHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.WidgetMessageAPIExceptionChecker

/**
 * The Singleton scope means the graph hands every consumer the same composite, even though this
 * class itself stores none.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesRemoteWidgetMessageSenderFactory(
  private val module: TridentRepositoryModule,
  private val closeWidgetUseCaseProvider: Provider<CloseWidgetUseCase>,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>,
  private val widgetDataSourceProvider: Provider<WidgetDataSource>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<WidgetMessageAPIComposite> {
  /**
   * Each call invokes all four providers in this order: CloseWidgetUseCase, ConnectionProtocol,
   * WidgetDataSource, TridentScope. Any of these that is unscoped yields a new object each time
   * the composite is built.
   */
  override fun get(): WidgetMessageAPIComposite = providesRemoteWidgetMessageSender(module, closeWidgetUseCaseProvider.get(), connectionProtocolProvider.get(), widgetDataSourceProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, closeWidgetUseCaseProvider: Provider<CloseWidgetUseCase>, connectionProtocolProvider: Provider<ConnectionProtocol>, widgetDataSourceProvider: Provider<WidgetDataSource>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesRemoteWidgetMessageSenderFactory = TridentRepositoryModule_ProvidesRemoteWidgetMessageSenderFactory(module, closeWidgetUseCaseProvider, connectionProtocolProvider, widgetDataSourceProvider, tridentScopeProvider)

    // The parameters must follow the module method's exact order. Adding a collaborator to the
    // module means updating the constructor, create, get() and this method together.
    @JvmStatic
    fun providesRemoteWidgetMessageSender(module: TridentRepositoryModule, closeWidgetUseCase: CloseWidgetUseCase, connectionProtocol: ConnectionProtocol, widgetDataSource: WidgetDataSource, tridentScope: TridentScope): WidgetMessageAPIComposite = module.providesRemoteWidgetMessageSender(closeWidgetUseCase, connectionProtocol, widgetDataSource, tridentScope)
  }
}
