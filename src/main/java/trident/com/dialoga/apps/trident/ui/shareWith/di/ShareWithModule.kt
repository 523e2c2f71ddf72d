/*
 * Tells Hilt how to build the share-with feature's scheduling API and its file-handling helpers in
 * the application-wide singleton component. Each binding maps an interface to an implementation
 * based on a ContentResolver or a connection. The graph must provide ContentResolver, MimeTypeMap,
 * LoggerApi, UserDataSource, ConnectionProtocol and NotificationManagerCompat elsewhere for these
 * methods to resolve. Every binding here except the notifier is unscoped, so it is built again on
 * each injection.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.di

import android.content.ContentResolver
import android.content.Context
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.NotificationManagerCompatUploadConversationFileNotifier
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ContentResolverFileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ContentResolverLocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ContentResolverLocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopierLogDecorator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileStreamCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.MezuScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI

@Module
@InstallIn(SingletonComponent::class)
class ShareWithModule {

    /**
     * Unscoped, so each injection point gets its own MezuScheduleMessagesAPI, built from whatever
     * UserDataSource and ConnectionProtocol the graph supplies.
     */
    @Provides
    fun providesScheduleMessagesAPI(
        userDataSource: UserDataSource,
        connectionProtocol: ConnectionProtocol
    ): ScheduleMessagesAPI {
        return MezuScheduleMessagesAPI(userDataSource, connectionProtocol)
    }

    /**
     * Wraps the stream copier in the log decorator, so anything that asks for a FileCopier gets
     * the logging variant. The bare FileStreamCopier is not bound on its own here.
     */
    @Provides
    fun providesFileCopier(contentResolver: ContentResolver, loggerApi: LoggerApi): FileCopier =
        FileCopierLogDecorator(FileStreamCopier(contentResolver), loggerApi)

    /**
     * Size lookups go through the same injected ContentResolver as copying, so both read the same
     * content URIs.
     */
    @Provides
    fun providesFileSizeCalculator(contentResolver: ContentResolver): FileSizeCalculator =
        ContentResolverFileSizeCalculator(contentResolver)

    /**
     * Takes both the resolver and a MimeTypeMap, so a MimeTypeMap binding has to exist in the
     * graph for this to resolve.
     */
    @Provides
    fun providesLocalFileMimeTypeResolver(contentResolver: ContentResolver, mimeTypeMap: MimeTypeMap): LocalFileMimeTypeResolver =
        ContentResolverLocalFileMimeTypeResolver(contentResolver, mimeTypeMap)

    /**
     * Name resolution also goes through the ContentResolver, with no extra dependency.
     */
    @Provides
    fun providesLocalFileNameResolver(contentResolver: ContentResolver): LocalFileNameResolver =
        ContentResolverLocalFileNameResolver(contentResolver)

    // One notifier, so every upload's progress goes to the same notification builder.
    @Provides
    @Singleton
    fun providesUploadConversationFileNotifier(
        @ApplicationContext context: Context,
        notificationManager: NotificationManagerCompat,
    ): UploadConversationFileNotifier = NotificationManagerCompatUploadConversationFileNotifier(context, notificationManager)
}
