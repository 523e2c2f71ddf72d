/*
 * Produces the MultiDownloadManager binding by asking
 * TridentRepositoryModule.providesMultiDownloadManager to build it from a Ktor HttpClient and a
 * FileProgressDataSource. The declared return type is MultiDownloadManager, so injection sites see
 * only that type, whatever the module constructs.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiDownloadManager


import io.ktor.client.HttpClient

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorMultiDownloadManager

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMultiDownloadManagerFactory(
  private val module: TridentRepositoryModule,
  private val clientProvider: Provider<HttpClient>,
  private val fileProgressDataSourceProvider: Provider<FileProgressDataSource>
) : Factory<MultiDownloadManager> {
  /**
   * Each call pulls a value from both providers and calls the module again. Whether the HttpClient
   * is shared depends on how the client provider is bound.
   */
  override fun get(): MultiDownloadManager = providesMultiDownloadManager(module, clientProvider.get(), fileProgressDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, clientProvider: Provider<HttpClient>, fileProgressDataSourceProvider: Provider<FileProgressDataSource>): TridentRepositoryModule_ProvidesMultiDownloadManagerFactory = TridentRepositoryModule_ProvidesMultiDownloadManagerFactory(module, clientProvider, fileProgressDataSourceProvider)

    // Static entry point that takes resolved instances directly, for callers that need no
    // provider.
    @JvmStatic
    fun providesMultiDownloadManager(module: TridentRepositoryModule, client: HttpClient, fileProgressDataSource: FileProgressDataSource): MultiDownloadManager = module.providesMultiDownloadManager(client, fileProgressDataSource)
  }
}
