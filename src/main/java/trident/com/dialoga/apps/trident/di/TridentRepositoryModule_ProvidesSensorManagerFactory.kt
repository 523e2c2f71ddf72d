package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import android.hardware.SensorManager

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesSensorManagerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<SensorManager> {
  override fun get(): SensorManager = providesSensorManager(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesSensorManagerFactory = TridentRepositoryModule_ProvidesSensorManagerFactory(module, contextProvider)

    @JvmStatic
    fun providesSensorManager(module: TridentRepositoryModule, context: Context): SensorManager = module.providesSensorManager(context)
  }
}
