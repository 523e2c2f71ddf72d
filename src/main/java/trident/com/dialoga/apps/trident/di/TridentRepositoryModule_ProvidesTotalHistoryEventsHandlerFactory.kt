package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.MezuTotalHistoryMapper
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.TotalHistoryEventsHandler
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.HandlePreviousGetTotalHistoryUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.SaveImThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase

/**
 * Supplies the handler for total-history socket events, together with the use cases that save IM
 * and widget Thot assist messages.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesTotalHistoryEventsHandlerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The MezuTotalHistoryMapper is created here rather than injected, so each handler gets
        // its own mapper. The same LoggerApi is passed to both the mapper and the handler.
        @JvmStatic
        public fun provideTotalHistoryEventsHandler(
            module: TridentRepositoryModule,
            moshi: Moshi,
            handlePreviousGetTotalHistoryUseCase: HandlePreviousGetTotalHistoryUseCase,
            loggerApi: LoggerApi,
            saveImThotAssistMessagesUseCase: SaveImThotAssistMessagesUseCase,
            saveWidgetThotAssistMessagesUseCase: SaveWidgetThotAssistMessagesUseCase,
        ): TotalHistoryEventsHandler = TotalHistoryEventsHandler(MezuTotalHistoryMapper(moshi, loggerApi),
                handlePreviousGetTotalHistoryUseCase, loggerApi, saveImThotAssistMessagesUseCase,
                saveWidgetThotAssistMessagesUseCase)
    }
}
