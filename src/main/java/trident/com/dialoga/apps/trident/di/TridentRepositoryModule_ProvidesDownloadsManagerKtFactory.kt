/*
 * Builds a downloads manager on request. It pulls a user data source, a logger and an OkHttp
 * client from their providers and hands them to the repository module. get() and the static
 * providesDownloadsManagerKt form one path: get() resolves the three providers and calls the
 * static method, which then calls module.providesDownloadsManagerKt.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi


/**
 * Singleton appears here only as scope metadata. get() keeps no instance, so each call builds a
 * new manager unless whoever holds this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadsManagerKtFactory(
  private val module: TridentRepositoryModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val httpClientProvider: Provider<OkHttpClient>
) : Factory<DownloadsManagerKt> {
  override fun get(): DownloadsManagerKt = providesDownloadsManagerKt(module, userDataSourceProvider.get(), loggerApiProvider.get(), httpClientProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, userDataSourceProvider: Provider<UserDataSource>, loggerApiProvider: Provider<LoggerApi>, httpClientProvider: Provider<OkHttpClient>): TridentRepositoryModule_ProvidesDownloadsManagerKtFactory = TridentRepositoryModule_ProvidesDownloadsManagerKtFactory(module, userDataSourceProvider, loggerApiProvider, httpClientProvider)

    @JvmStatic
    fun providesDownloadsManagerKt(module: TridentRepositoryModule, userDataSource: UserDataSource, loggerApi: LoggerApi, httpClient: OkHttpClient): DownloadsManagerKt = module.providesDownloadsManagerKt(userDataSource, loggerApi, httpClient)
  }
}
