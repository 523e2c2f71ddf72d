package trident.com.dialoga.apps.trident.messi.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class MessiModule_ProvidesConnectionServiceCapabilityFactory(
  private val module: MessiModule,
  private val contextProvider: Provider<Context>
) : Factory<ConnectionServiceCapability> {
  override fun get(): ConnectionServiceCapability = providesConnectionServiceCapability(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: MessiModule, contextProvider: Provider<Context>): MessiModule_ProvidesConnectionServiceCapabilityFactory = MessiModule_ProvidesConnectionServiceCapabilityFactory(module, contextProvider)

    @JvmStatic
    fun providesConnectionServiceCapability(module: MessiModule, context: Context): ConnectionServiceCapability = module.providesConnectionServiceCapability(context)
  }
}
