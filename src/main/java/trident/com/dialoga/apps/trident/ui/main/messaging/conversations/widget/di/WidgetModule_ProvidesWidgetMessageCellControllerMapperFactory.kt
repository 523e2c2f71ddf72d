package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessageCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

/**
 * Dagger factory for WidgetMessageCellControllerMapper. The construction happens in create(), from
 * dependencies passed in explicitly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WidgetModule_ProvidesWidgetMessageCellControllerMapperFactory() :
    Factory<WidgetMessageCellControllerMapper?> {
    @Throws(NullPointerException::class)
    override fun get(): WidgetMessageCellControllerMapper? {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun create(
            instance: WidgetModule, context: Context, dateFormatters: DateFormatters,
            getImageURLUseCase: GetImageURLUseCase,
            externalFileLocationResolver: ExternalFileLocationResolver,
            messageStatusIconAssets: MessageStatusIconAssets, tridentScope: TridentScope,
            loggerApi: LoggerApi, fileDownloadData: FileDownloadData,
            downloadedFileDataSource: DownloadedFileDataSource
        ): WidgetMessageCellControllerMapper {
            // Each call builds a new mapper. Nothing here caches it, so sharing one instance is up
            // to the caller or the scope.
            return WidgetMessageCellControllerMapper(
                context,
                dateFormatters,
                getImageURLUseCase,
                externalFileLocationResolver,
                messageStatusIconAssets,
                tridentScope,
                loggerApi,
                fileDownloadData,
                downloadedFileDataSource
            )
        }
    }
}
