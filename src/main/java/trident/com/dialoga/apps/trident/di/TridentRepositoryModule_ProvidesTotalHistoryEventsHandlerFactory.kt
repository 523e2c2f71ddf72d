/*
 * Builds TotalHistoryEventsHandler, which needs five collaborators: a Moshi instance, a use case
 * run for an earlier total-history request, a logger, and two use cases that save assistant
 * messages, one for IM and one for widget conversations. Each collaborator has its own provider
 * held by the factory. On get, all five are resolved in constructor order and passed to
 * TridentRepositoryModule, which assembles the handler; nothing is cached between calls. create
 * and the static provides method give static access to the same wiring without going through an
 * instance.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi


import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.MezuTotalHistoryMapper
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.TotalHistoryEventsHandler
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.HandlePreviousGetTotalHistoryUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.SaveImThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase


/**
 * The Singleton scope annotation is only metadata here; the scoping itself is not done in this
 * class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesTotalHistoryEventsHandlerFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>,
  private val handlePreviousGetTotalHistoryUseCaseProvider: Provider<HandlePreviousGetTotalHistoryUseCase>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val saveImThotAssistMessagesUseCaseProvider: Provider<SaveImThotAssistMessagesUseCase>,
  private val saveWidgetThotAssistMessagesUseCaseProvider: Provider<SaveWidgetThotAssistMessagesUseCase>
) : Factory<TotalHistoryEventsHandler> {
  /**
   * Providers are resolved left to right: Moshi, the history use case, the logger, the IM save use
   * case, then the widget save use case. If an earlier one throws, the later providers are never
   * called and no handler is built.
   */
  override fun get(): TotalHistoryEventsHandler = providesTotalHistoryEventsHandler(module, moshiProvider.get(), handlePreviousGetTotalHistoryUseCaseProvider.get(), loggerApiProvider.get(), saveImThotAssistMessagesUseCaseProvider.get(), saveWidgetThotAssistMessagesUseCaseProvider.get())

  companion object {
    // Static so Java callers can build the factory without a companion reference; it only stores
    // the arguments.
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>, handlePreviousGetTotalHistoryUseCaseProvider: Provider<HandlePreviousGetTotalHistoryUseCase>, loggerApiProvider: Provider<LoggerApi>, saveImThotAssistMessagesUseCaseProvider: Provider<SaveImThotAssistMessagesUseCase>, saveWidgetThotAssistMessagesUseCaseProvider: Provider<SaveWidgetThotAssistMessagesUseCase>): TridentRepositoryModule_ProvidesTotalHistoryEventsHandlerFactory = TridentRepositoryModule_ProvidesTotalHistoryEventsHandlerFactory(module, moshiProvider, handlePreviousGetTotalHistoryUseCaseProvider, loggerApiProvider, saveImThotAssistMessagesUseCaseProvider, saveWidgetThotAssistMessagesUseCaseProvider)

    // Static path for callers that already hold all five dependencies, taken in the same order the
    // module method expects them.
    @JvmStatic
    fun providesTotalHistoryEventsHandler(module: TridentRepositoryModule, moshi: Moshi, handlePreviousGetTotalHistoryUseCase: HandlePreviousGetTotalHistoryUseCase, loggerApi: LoggerApi, saveImThotAssistMessagesUseCase: SaveImThotAssistMessagesUseCase, saveWidgetThotAssistMessagesUseCase: SaveWidgetThotAssistMessagesUseCase): TotalHistoryEventsHandler = module.providesTotalHistoryEventsHandler(moshi, handlePreviousGetTotalHistoryUseCase, loggerApi, saveImThotAssistMessagesUseCase, saveWidgetThotAssistMessagesUseCase)
  }
}
