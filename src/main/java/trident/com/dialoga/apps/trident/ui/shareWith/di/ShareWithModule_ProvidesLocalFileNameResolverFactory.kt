package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.ContentResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShareWithModule_ProvidesLocalFileNameResolverFactory(
  private val module: ShareWithModule,
  private val contentResolverProvider: Provider<ContentResolver>
) : Factory<LocalFileNameResolver> {
  override fun get(): LocalFileNameResolver = providesLocalFileNameResolver(module, contentResolverProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, contentResolverProvider: Provider<ContentResolver>): ShareWithModule_ProvidesLocalFileNameResolverFactory = ShareWithModule_ProvidesLocalFileNameResolverFactory(module, contentResolverProvider)

    @JvmStatic
    fun providesLocalFileNameResolver(module: ShareWithModule, contentResolver: ContentResolver): LocalFileNameResolver = module.providesLocalFileNameResolver(contentResolver)
  }
}
