package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.ContentResolver
import android.content.Context

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesContentResolverFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<ContentResolver> {
  override fun get(): ContentResolver = providesContentResolver(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesContentResolverFactory = TridentRepositoryModule_ProvidesContentResolverFactory(module, contextProvider)

    @JvmStatic
    fun providesContentResolver(module: TridentRepositoryModule, context: Context): ContentResolver = module.providesContentResolver(context)
  }
}
