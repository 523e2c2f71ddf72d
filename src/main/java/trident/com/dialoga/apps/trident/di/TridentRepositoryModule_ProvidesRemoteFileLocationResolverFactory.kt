package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.ktor.client.HttpClient

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorRemoteFileLocationResolver

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesRemoteFileLocationResolverFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesRemoteFileLocationResolver(
      module: TridentRepositoryModule,
      httpClient: HttpClient,
      userDataSource: UserDataSource
    ): KtorRemoteFileLocationResolver {
      return KtorRemoteFileLocationResolver(httpClient, userDataSource)
    }
  }
}
