package trident.com.dialoga.apps.trident.di

import android.content.ContentResolver
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ContentResolverExternalFileExistenceChecker

/**
 * Dagger factory for the checker that tests external files through a ContentResolver.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesExternalFileExistenceCheckerFactory : Factory<ContentResolverExternalFileExistenceChecker> {
  override fun `get`(): ContentResolverExternalFileExistenceChecker = throw NullPointerException()

  public companion object {
    // The resolver is passed straight through, and the checker is rebuilt on every call with no
    // caching here.
    @JvmStatic
    public fun provideExternalFileExistenceChecker(module: TridentRepositoryModule,
        contentResolver: ContentResolver): ContentResolverExternalFileExistenceChecker =
        ContentResolverExternalFileExistenceChecker(contentResolver)
  }
}
