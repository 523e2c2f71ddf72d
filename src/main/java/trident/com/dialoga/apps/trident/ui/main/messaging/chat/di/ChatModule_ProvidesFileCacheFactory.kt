package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesFileCacheFactory(
  private val module: ChatModule
) : Factory<FileCache> {
  override fun get(): FileCache = providesFileCache(module)

  companion object {
    @JvmStatic
    fun create(module: ChatModule): ChatModule_ProvidesFileCacheFactory = ChatModule_ProvidesFileCacheFactory(module)

    @JvmStatic
    fun providesFileCache(module: ChatModule): FileCache = module.providesFileCache()
  }
}
