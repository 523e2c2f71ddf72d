package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.ContentResolver
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShareWithModule_ProvidesFileCopierFactory(
  private val module: ShareWithModule,
  private val contentResolverProvider: Provider<ContentResolver>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<FileCopier> {
  override fun get(): FileCopier = providesFileCopier(module, contentResolverProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, contentResolverProvider: Provider<ContentResolver>, loggerApiProvider: Provider<LoggerApi>): ShareWithModule_ProvidesFileCopierFactory = ShareWithModule_ProvidesFileCopierFactory(module, contentResolverProvider, loggerApiProvider)

    @JvmStatic
    fun providesFileCopier(module: ShareWithModule, contentResolver: ContentResolver, loggerApi: LoggerApi): FileCopier = module.providesFileCopier(contentResolver, loggerApi)
  }
}
