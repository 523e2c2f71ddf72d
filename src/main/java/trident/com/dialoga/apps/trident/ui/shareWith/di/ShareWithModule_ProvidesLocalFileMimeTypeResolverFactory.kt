package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.ContentResolver
import android.webkit.MimeTypeMap
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShareWithModule_ProvidesLocalFileMimeTypeResolverFactory(
  private val module: ShareWithModule,
  private val contentResolverProvider: Provider<ContentResolver>,
  private val mimeTypeMapProvider: Provider<MimeTypeMap>
) : Factory<LocalFileMimeTypeResolver> {
  override fun get(): LocalFileMimeTypeResolver = providesLocalFileMimeTypeResolver(module, contentResolverProvider.get(), mimeTypeMapProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, contentResolverProvider: Provider<ContentResolver>, mimeTypeMapProvider: Provider<MimeTypeMap>): ShareWithModule_ProvidesLocalFileMimeTypeResolverFactory = ShareWithModule_ProvidesLocalFileMimeTypeResolverFactory(module, contentResolverProvider, mimeTypeMapProvider)

    @JvmStatic
    fun providesLocalFileMimeTypeResolver(module: ShareWithModule, contentResolver: ContentResolver, mimeTypeMap: MimeTypeMap): LocalFileMimeTypeResolver = module.providesLocalFileMimeTypeResolver(contentResolver, mimeTypeMap)
  }
}
