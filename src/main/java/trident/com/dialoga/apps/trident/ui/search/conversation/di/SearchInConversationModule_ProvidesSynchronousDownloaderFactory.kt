/*
 * Factory for the downloader binding. Its static helper wraps the supplied HTTP client in a
 * Ktor-based downloader, leaves the module instance unused and returns the concrete type.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.ktor.KtorSynchronousDownloader

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SearchInConversationModule_ProvidesSynchronousDownloaderFactory : Factory<KtorSynchronousDownloader> {
  override fun get(): KtorSynchronousDownloader {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSynchronousDownloader(
        instance: SearchInConversationModule, httpClient: HttpClient): KtorSynchronousDownloader {
      // Matches the module's provider exactly.
      return KtorSynchronousDownloader(httpClient)
    }
  }
}
