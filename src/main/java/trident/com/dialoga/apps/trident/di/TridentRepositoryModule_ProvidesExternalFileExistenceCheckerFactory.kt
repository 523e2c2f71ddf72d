/*
 * Supplies a checker for whether external files exist, built by the repository module from an
 * Android ContentResolver taken from its provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker

import android.content.ContentResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ContentResolverExternalFileExistenceChecker


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesExternalFileExistenceCheckerFactory(
  private val module: TridentRepositoryModule,
  private val contentResolverProvider: Provider<ContentResolver>
) : Factory<ExternalFileExistenceChecker> {
  /**
   * The ContentResolver is resolved at call time rather than at construction, so the provider is
   * not touched until a checker is actually requested.
   */
  override fun get(): ExternalFileExistenceChecker = providesExternalFileExistenceChecker(module, contentResolverProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contentResolverProvider: Provider<ContentResolver>): TridentRepositoryModule_ProvidesExternalFileExistenceCheckerFactory = TridentRepositoryModule_ProvidesExternalFileExistenceCheckerFactory(module, contentResolverProvider)

    // @JvmStatic exposes this as a static method on the factory class for Java callers. It does
    // nothing beyond forwarding to the module.
    @JvmStatic
    fun providesExternalFileExistenceChecker(module: TridentRepositoryModule, contentResolver: ContentResolver): ExternalFileExistenceChecker = module.providesExternalFileExistenceChecker(contentResolver)
  }
}
