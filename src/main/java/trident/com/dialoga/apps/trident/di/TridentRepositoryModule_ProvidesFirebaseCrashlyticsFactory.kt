package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.google.firebase.crashlytics.FirebaseCrashlytics

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesFirebaseCrashlyticsFactory(
  private val module: TridentRepositoryModule
) : Factory<FirebaseCrashlytics> {
  override fun get(): FirebaseCrashlytics = providesFirebaseCrashlytics(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesFirebaseCrashlyticsFactory = TridentRepositoryModule_ProvidesFirebaseCrashlyticsFactory(module)

    @JvmStatic
    fun providesFirebaseCrashlytics(module: TridentRepositoryModule): FirebaseCrashlytics = module.providesFirebaseCrashlytics()
  }
}
