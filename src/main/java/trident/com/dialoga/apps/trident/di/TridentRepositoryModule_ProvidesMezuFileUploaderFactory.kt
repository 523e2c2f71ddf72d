/*
 * Dagger factory for the MezuFileUploader binding. It gathers an application Context, the
 * downloads manager, the downloaded-file data source, resolvers for a local file's MIME type and
 * name, a file copier, the task that copies files to the downloads directory, an upload notifier
 * and a TridentScope, and hands all nine to TridentRepositoryModule.providesMezuFileUploader.
 * Nothing is resolved until get() runs, and create() only stores the providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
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
 * The ApplicationContext qualifier metadata ties the Context input to the Hilt application-context
 * binding. The Singleton scope metadata does not stop this factory from building a new uploader on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuFileUploaderFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val downloadsManagerProvider: Provider<DownloadsManager>,
  private val downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>,
  private val localFileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>,
  private val fileNameResolverProvider: Provider<LocalFileNameResolver>,
  private val fileCopierProvider: Provider<FileCopier>,
  private val copiesFilesToDownloadsDirectoryProvider: Provider<CopiesFilesToDownloadsDirectory>,
  private val uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<MezuFileUploader> {
  /**
   * Providers are resolved left to right in constructor order, with TridentScope last; an
   * exception from any of them stops resolution and the module is never called. The field
   * fileNameResolverProvider supplies the LocalFileNameResolver, and its position matches the
   * module's parameter.
   */
  override fun get(): MezuFileUploader = providesMezuFileUploader(module, contextProvider.get(), downloadsManagerProvider.get(), downloadedFileDataSourceProvider.get(), localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileCopierProvider.get(), copiesFilesToDownloadsDirectoryProvider.get(), uploadConversationFileNotifierProvider.get(), tridentScopeProvider.get())

  companion object {
    // Wraps the constructor only; no provider is resolved, so creating the factory has no effect
    // on the dependencies.
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, downloadsManagerProvider: Provider<DownloadsManager>, downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>, localFileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>, fileNameResolverProvider: Provider<LocalFileNameResolver>, fileCopierProvider: Provider<FileCopier>, copiesFilesToDownloadsDirectoryProvider: Provider<CopiesFilesToDownloadsDirectory>, uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesMezuFileUploaderFactory = TridentRepositoryModule_ProvidesMezuFileUploaderFactory(module, contextProvider, downloadsManagerProvider, downloadedFileDataSourceProvider, localFileMimeTypeResolverProvider, fileNameResolverProvider, fileCopierProvider, copiesFilesToDownloadsDirectoryProvider, uploadConversationFileNotifierProvider, tridentScopeProvider)

    // Forwards the nine resolved objects to the module in the same order and returns its result
    // unchanged; every type differs, so a reordering fails to compile.
    @JvmStatic
    fun providesMezuFileUploader(module: TridentRepositoryModule, context: Context, downloadsManager: DownloadsManager, downloadedFileDataSource: DownloadedFileDataSource, localFileMimeTypeResolver: LocalFileMimeTypeResolver, fileNameResolver: LocalFileNameResolver, fileCopier: FileCopier, copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory, uploadConversationFileNotifier: UploadConversationFileNotifier, tridentScope: TridentScope): MezuFileUploader = module.providesMezuFileUploader(context, downloadsManager, downloadedFileDataSource, localFileMimeTypeResolver, fileNameResolver, fileCopier, copiesFilesToDownloadsDirectory, uploadConversationFileNotifier, tridentScope)
  }
}
