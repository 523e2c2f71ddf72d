package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.Context
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class ChatModule_ProvidesCachedFileResolverFactory(
  private val module: ChatModule,
  private val contextProvider: Provider<Context>
) : Factory<CachedFileResolver> {
  override fun get(): CachedFileResolver = providesCachedFileResolver(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, contextProvider: Provider<Context>): ChatModule_ProvidesCachedFileResolverFactory = ChatModule_ProvidesCachedFileResolverFactory(module, contextProvider)

    @JvmStatic
    fun providesCachedFileResolver(module: ChatModule, context: Context): CachedFileResolver = module.providesCachedFileResolver(context)
  }
}
