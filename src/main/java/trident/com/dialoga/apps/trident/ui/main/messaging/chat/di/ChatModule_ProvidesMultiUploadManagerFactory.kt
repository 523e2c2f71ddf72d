package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMultiUploadManagerFactory(
  private val module: ChatModule,
  private val clientProvider: Provider<HttpClient>
) : Factory<MultiUploadManager> {
  override fun get(): MultiUploadManager = providesMultiUploadManager(module, clientProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, clientProvider: Provider<HttpClient>): ChatModule_ProvidesMultiUploadManagerFactory = ChatModule_ProvidesMultiUploadManagerFactory(module, clientProvider)

    @JvmStatic
    fun providesMultiUploadManager(module: ChatModule, client: HttpClient): MultiUploadManager = module.providesMultiUploadManager(client)
  }
}
