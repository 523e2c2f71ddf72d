package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver

/**
 * Dagger factory for FileOpener.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesFileOpenerFactory : Factory<FileOpener> {
  override fun `get`(): FileOpener = throw NullPointerException()

  public companion object {
    // Needs both FilesMessagesAuxAdapter and a FileMimeTypeResolver, so both bindings must resolve
    // before a FileOpener can be built. Argument order matches the constructor.
    @JvmStatic
    public fun provideFileOpener(
      module: TridentRepositoryModule,
      context: Context,
      filesMessagesAuxAdapter: FilesMessagesAuxAdapter,
      mimeTypeResolver: FileMimeTypeResolver,
    ): FileOpener = FileOpener(context, filesMessagesAuxAdapter, mimeTypeResolver)
  }
}
