package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import android.os.PowerManager

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPowerManagerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<PowerManager> {
  override fun get(): PowerManager = providesPowerManager(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesPowerManagerFactory = TridentRepositoryModule_ProvidesPowerManagerFactory(module, contextProvider)

    @JvmStatic
    fun providesPowerManager(module: TridentRepositoryModule, context: Context): PowerManager = module.providesPowerManager(context)
  }
}
