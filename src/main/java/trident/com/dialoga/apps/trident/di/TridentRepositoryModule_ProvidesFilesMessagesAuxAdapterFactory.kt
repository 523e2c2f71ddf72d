/*
 * Supplies the FilesMessagesAuxAdapter, the same type the file opener factory consumes. The
 * repository module builds it from the application Context, a downloaded file data source and a
 * FileDownloadData value, each taken from its own provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData


/**
 * Providers are stored, not resolved, at construction. Nothing is looked up until get() runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesFilesMessagesAuxAdapterFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>,
  private val fileDownloadDataProvider: Provider<FileDownloadData>
) : Factory<FilesMessagesAuxAdapter> {
  /**
   * Each get() performs three provider lookups and one module call. Calling it twice gives six
   * lookups and two module results unless the caller caches the first.
   */
  override fun get(): FilesMessagesAuxAdapter = providesFilesMessagesAuxAdapter(module, contextProvider.get(), downloadedFileDataSourceProvider.get(), fileDownloadDataProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>, fileDownloadDataProvider: Provider<FileDownloadData>): TridentRepositoryModule_ProvidesFilesMessagesAuxAdapterFactory = TridentRepositoryModule_ProvidesFilesMessagesAuxAdapterFactory(module, contextProvider, downloadedFileDataSourceProvider, fileDownloadDataProvider)

    // Argument order matches the module method exactly: context, data source, then download data.
    @JvmStatic
    fun providesFilesMessagesAuxAdapter(module: TridentRepositoryModule, context: Context, downloadedFileDataSource: DownloadedFileDataSource, fileDownloadData: FileDownloadData): FilesMessagesAuxAdapter = module.providesFilesMessagesAuxAdapter(context, downloadedFileDataSource, fileDownloadData)
  }
}
