/*
 * Hilt module installed in the activity component that builds a WidgetMessageCellControllerMapper
 * from nine injected dependencies. The context comes from the hosting activity through the
 * @ActivityContext qualifier, so the mapper is tied to that activity's lifetime and not to the
 * application's.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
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
 * The provider below has no scope annotation, so Dagger builds a new mapper on every injection
 * request instead of sharing one per activity.
 */
@Module
@InstallIn(ActivityComponent::class)
class WidgetModule {

    /**
     * The mapper's constructor is called with positional arguments, so if that constructor's
     * parameters are reordered, this argument list must be reordered to match.
     */
    @Provides
    fun providesWidgetMessageCellControllerMapper(
        @ActivityContext context: Context,
        dateFormatters: DateFormatters,
        getImageURLUseCase: GetImageURLUseCase,
        externalFileLocationResolver: ExternalFileLocationResolver,
        messageStatusIconAssets: MessageStatusIconAssets,
        tridentScope: TridentScope,
        loggerApi: LoggerApi,
        fileDownloadData: FileDownloadData,
        downloadedFileDataSource: DownloadedFileDataSource,
    ): WidgetMessageCellControllerMapper = WidgetMessageCellControllerMapper(
        context, dateFormatters, getImageURLUseCase, externalFileLocationResolver, messageStatusIconAssets,
        tridentScope, loggerApi, fileDownloadData, downloadedFileDataSource)
}
