package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadsManagerFactory :
    Factory<DownloadsManager> {
  override fun get(): DownloadsManager {
    throw NullPointerException()
  }

  companion object {
    /**
     * Parameter order differs from the constructor's, which takes httpClient first, then
     * userDataSource and loggerApi. Keep this mapping aligned when either signature changes.
     */
    @JvmStatic
    fun providesDownloadsManager(instance: TridentRepositoryModule, userDataSource: UserDataSource,
        loggerApi: LoggerApi, httpClient: OkHttpClient): DownloadsManager =
        DownloadsManager(httpClient, userDataSource, loggerApi)
  }
}
