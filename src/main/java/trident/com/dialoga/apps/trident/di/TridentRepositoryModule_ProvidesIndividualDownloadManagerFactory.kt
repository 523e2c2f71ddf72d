/*
 * Dagger factory building the IndividualDownloadManager binding from a Ktor HttpClient through
 * TridentRepositoryModule.providesIndividualDownloadManager.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.IndividualDownloadManager

import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorDownloadManager

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesIndividualDownloadManagerFactory(
  private val module: TridentRepositoryModule,
  private val clientProvider: Provider<HttpClient>
) : Factory<IndividualDownloadManager> {
  /**
   * The client is taken from clientProvider at each get(), so the manager uses whichever
   * HttpClient that provider supplies; this factory keeps no manager and no client of its own.
   */
  override fun get(): IndividualDownloadManager = providesIndividualDownloadManager(module, clientProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, clientProvider: Provider<HttpClient>): TridentRepositoryModule_ProvidesIndividualDownloadManagerFactory = TridentRepositoryModule_ProvidesIndividualDownloadManagerFactory(module, clientProvider)

    // Static entry for callers that already hold a client; it only forwards to the module and adds
    // no defaults.
    @JvmStatic
    fun providesIndividualDownloadManager(module: TridentRepositoryModule, client: HttpClient): IndividualDownloadManager = module.providesIndividualDownloadManager(client)
  }
}
