package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesFileUploadMetadataFetcherFactory(
  private val module: ChatModule,
  private val clientProvider: Provider<HttpClient>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<FileUploadMetadataFetcher> {
  override fun get(): FileUploadMetadataFetcher = providesFileUploadMetadataFetcher(module, clientProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, clientProvider: Provider<HttpClient>, userDataSourceProvider: Provider<UserDataSource>): ChatModule_ProvidesFileUploadMetadataFetcherFactory = ChatModule_ProvidesFileUploadMetadataFetcherFactory(module, clientProvider, userDataSourceProvider)

    @JvmStatic
    fun providesFileUploadMetadataFetcher(module: ChatModule, client: HttpClient, userDataSource: UserDataSource): FileUploadMetadataFetcher = module.providesFileUploadMetadataFetcher(client, userDataSource)
  }
}
