package trident.com.dialoga.apps.trident.di

import android.content.Context
import android.webkit.MimeTypeMap
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MimeTypeMapFileMimeTypeResolver

/**
 * Dagger factory for the MIME type resolver.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesFileMimeTypeResolverFactory : Factory<MimeTypeMapFileMimeTypeResolver> {
  override fun `get`(): MimeTypeMapFileMimeTypeResolver = throw NullPointerException()

  public companion object {
    // MimeTypeMap is injected rather than fetched with MimeTypeMap.getSingleton() here, so the
    // graph decides which instance the resolver uses.
    @JvmStatic
    public fun provideFileMimeTypeResolver(
      module: TridentRepositoryModule,
      context: Context,
      mimeTypeMap: MimeTypeMap,
    ): MimeTypeMapFileMimeTypeResolver = MimeTypeMapFileMimeTypeResolver(context, mimeTypeMap)
  }
}
