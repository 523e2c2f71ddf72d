package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesNextMessageRequestLoadingStateDataSourceFactory(
  private val module: ChatModule
) : Factory<NextMessageRequestLoadingStateDataSource> {
  override fun get(): NextMessageRequestLoadingStateDataSource = providesNextMessageRequestLoadingStateDataSource(module)

  companion object {
    @JvmStatic
    fun create(module: ChatModule): ChatModule_ProvidesNextMessageRequestLoadingStateDataSourceFactory = ChatModule_ProvidesNextMessageRequestLoadingStateDataSourceFactory(module)

    @JvmStatic
    fun providesNextMessageRequestLoadingStateDataSource(module: ChatModule): NextMessageRequestLoadingStateDataSource = module.providesNextMessageRequestLoadingStateDataSource()
  }
}
