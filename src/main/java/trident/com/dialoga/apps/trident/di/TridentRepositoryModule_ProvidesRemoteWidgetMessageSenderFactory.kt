package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesRemoteWidgetMessageSenderFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesRemoteWidgetMessageSender(
      module: TridentRepositoryModule,
      closeWidgetUseCase: CloseWidgetUseCase,
      connectionProtocol: ConnectionProtocol,
      widgetDataSource: WidgetDataSource,
      tridentScope: TridentScope
    ): WidgetMessageAPIComposite {
      val api = MezuWidgetMessageAPI(connectionProtocol)
      // Every call creates its own handler, bound to closeWidgetUseCase and tridentScope. Two
      // composites built by this method never share one handler.
      val handler = InMemoryWidgetExceptionTimerHandler(closeWidgetUseCase, tridentScope)
      // The list puts the Mezu API ahead of the exception checker. WidgetMessageAPIComposite
      // receives both in exactly this order.
      val list = listOf<WidgetMessageAPI>(api,
          WidgetMessageAPIExceptionChecker(handler, widgetDataSource))
      return WidgetMessageAPIComposite(list)
    }
  }
}
