/*
 * Dagger factory for DownloadsManager. get() resolves UserDataSource, LoggerApi and the
 * OkHttpClient in that order and passes them through the static helper to the module method, which
 * reorders them so the client comes first for the DownloadsManager constructor; create() only
 * stores the module and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import okhttp3.OkHttpClient

import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadsManagerFactory(
  private val module: TridentRepositoryModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val httpClientProvider: Provider<OkHttpClient>
) : Factory<DownloadsManager> {
  /**
   * Each call builds a new DownloadsManager; the OkHttpClient it receives is the Singleton-scoped
   * one with the TrafficStats interceptor when the component supplies it.
   */
  override fun get(): DownloadsManager = providesDownloadsManager(module, userDataSourceProvider.get(), loggerApiProvider.get(), httpClientProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, userDataSourceProvider: Provider<UserDataSource>, loggerApiProvider: Provider<LoggerApi>, httpClientProvider: Provider<OkHttpClient>): TridentRepositoryModule_ProvidesDownloadsManagerFactory = TridentRepositoryModule_ProvidesDownloadsManagerFactory(module, userDataSourceProvider, loggerApiProvider, httpClientProvider)

    @JvmStatic
    fun providesDownloadsManager(module: TridentRepositoryModule, userDataSource: UserDataSource, loggerApi: LoggerApi, httpClient: OkHttpClient): DownloadsManager = module.providesDownloadsManager(userDataSource, loggerApi, httpClient)
  }
}
