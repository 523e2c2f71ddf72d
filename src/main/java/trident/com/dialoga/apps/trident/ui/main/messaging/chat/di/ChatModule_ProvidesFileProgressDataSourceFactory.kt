package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesFileProgressDataSourceFactory(
  private val module: ChatModule
) : Factory<FileProgressDataSource> {
  override fun get(): FileProgressDataSource = providesFileProgressDataSource(module)

  companion object {
    @JvmStatic
    fun create(module: ChatModule): ChatModule_ProvidesFileProgressDataSourceFactory = ChatModule_ProvidesFileProgressDataSourceFactory(module)

    @JvmStatic
    fun providesFileProgressDataSource(module: ChatModule): FileProgressDataSource = module.providesFileProgressDataSource()
  }
}
