package trident.com.dialoga.apps.trident.di

import android.content.ContentResolver
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.ContentResolverCopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesCopiesFilesToDownloadsDirectoryFactory :
    Factory<ContentResolverCopiesFilesToDownloadsDirectory> {
  override fun get(): ContentResolverCopiesFilesToDownloadsDirectory {
    throw NullPointerException()
  }

  companion object {
    /**
     * The ContentResolver is injected separately rather than taken from context, so the graph
     * decides which resolver is used. The name and MIME type resolvers are the same types the
     * upload popups use.
     */
    @JvmStatic
    fun providesCopiesFilesToDownloadsDirectory(instance: TridentRepositoryModule,
        context: Context, contentResolver: ContentResolver,
        fileNameResolver: LocalFileNameResolver,
        fileMimeTypeResolver: LocalFileMimeTypeResolver):
        ContentResolverCopiesFilesToDownloadsDirectory =
        ContentResolverCopiesFilesToDownloadsDirectory(context, contentResolver, fileNameResolver,
        fileMimeTypeResolver)
  }
}
