package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier

/**
 * The type argument is Any, so the companion function is the only typed way to get a
 * MezuFileUploader.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMezuFileUploaderFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // All nine dependencies are forwarded positionally in declaration order, with tridentScope
    // last. fileNameResolver is the LocalFileNameResolver. Any reordering here must match
    // MezuFileUploader's constructor. Each call builds a new uploader.
    @JvmStatic
    public fun provideMezuFileUploader(
      module: TridentRepositoryModule,
      context: Context,
      downloadsManager: DownloadsManager,
      downloadedFileDataSource: DownloadedFileDataSource,
      localFileMimeTypeResolver: LocalFileMimeTypeResolver,
      fileNameResolver: LocalFileNameResolver,
      fileCopier: FileCopier,
      copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
      uploadConversationFileNotifier: UploadConversationFileNotifier,
      tridentScope: TridentScope,
    ): MezuFileUploader = MezuFileUploader(context, downloadsManager,
        downloadedFileDataSource, localFileMimeTypeResolver, fileNameResolver, fileCopier,
        copiesFilesToDownloadsDirectory, uploadConversationFileNotifier, tridentScope)
  }
}
