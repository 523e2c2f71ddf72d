package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorDownloadManager

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesIndividualDownloadManagerFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // Each call builds a new KtorDownloadManager around the HttpClient given. Managers built from
    // one client share it.
    @JvmStatic
    public fun provideIndividualDownloadManager(module: TridentRepositoryModule, client:
        HttpClient): KtorDownloadManager = KtorDownloadManager(client)
  }
}
