package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Dagger factory for DownloadsManagerKt.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesDownloadsManagerKtFactory : Factory<DownloadsManagerKt> {
  override fun `get`(): DownloadsManagerKt = throw NullPointerException()

  public companion object {
    // The constructor takes httpClient first, then userDataSource and loggerApi. Keep that order
    // if these parameters are reordered.
    @JvmStatic
    public fun provideDownloadsManager(
      module: TridentRepositoryModule,
      userDataSource: UserDataSource,
      loggerApi: LoggerApi,
      httpClient: OkHttpClient,
    ): DownloadsManagerKt = DownloadsManagerKt(httpClient, userDataSource, loggerApi)
  }
}
