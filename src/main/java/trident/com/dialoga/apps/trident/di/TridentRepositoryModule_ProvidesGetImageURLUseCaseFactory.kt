package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.IndividualDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver

/**
 * Dagger factory for GetImageURLUseCase.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesGetImageURLUseCaseFactory : Factory<GetImageURLUseCase> {
  override fun `get`(): GetImageURLUseCase = throw NullPointerException()

  public companion object {
    // Wires the image lookup from a local file cache, a remote location resolver and a per-file
    // download manager. The five arguments reach the constructor in the same order as declared
    // here.
    @JvmStatic
    public fun provideGetImageURLUseCase(
      module: TridentRepositoryModule,
      context: Context,
      fileCache: FileCache,
      remoteFileLocationResolver: RemoteFileLocationResolver,
      individualDownloadManager: IndividualDownloadManager,
      loggerApi: LoggerApi,
    ): GetImageURLUseCase = GetImageURLUseCase(
      context,
      fileCache,
      remoteFileLocationResolver,
      individualDownloadManager,
      loggerApi,
    )
  }
}
