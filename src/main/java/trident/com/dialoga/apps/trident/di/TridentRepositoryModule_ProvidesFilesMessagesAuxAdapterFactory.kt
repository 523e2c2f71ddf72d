package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

/**
 * Dagger factory for FilesMessagesAuxAdapter, which the FileOpener provider also takes as input.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesFilesMessagesAuxAdapterFactory : Factory<FilesMessagesAuxAdapter> {
  override fun `get`(): FilesMessagesAuxAdapter = throw NullPointerException()

  public companion object {
    // Combines the downloaded-file store with FileDownloadData. The three arguments pass unchanged
    // in constructor order: context, data source, then download data.
    @JvmStatic
    public fun provideFilesMessagesAuxAdapter(
      module: TridentRepositoryModule,
      context: Context,
      downloadedFileDataSource: DownloadedFileDataSource,
      fileDownloadData: FileDownloadData,
    ): FilesMessagesAuxAdapter =
        FilesMessagesAuxAdapter(context, downloadedFileDataSource, fileDownloadData)
  }
}
