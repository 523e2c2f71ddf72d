package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.ktor.client.HttpClient

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorMultiDownloadManager

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMultiDownloadManagerFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // The download manager is handed the injected HttpClient rather than creating one, and
    // receives fileProgressDataSource alongside it.
    @JvmStatic
    fun providesMultiDownloadManager(
      `module`: TridentRepositoryModule,
      client: HttpClient,
      fileProgressDataSource: FileProgressDataSource,
    ): KtorMultiDownloadManager =
        KtorMultiDownloadManager(client, fileProgressDataSource)
  }
}
