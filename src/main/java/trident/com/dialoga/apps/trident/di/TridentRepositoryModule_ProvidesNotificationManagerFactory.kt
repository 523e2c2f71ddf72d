package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.app.NotificationManager
import android.content.Context

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationManagerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<NotificationManager> {
  override fun get(): NotificationManager = providesNotificationManager(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesNotificationManagerFactory = TridentRepositoryModule_ProvidesNotificationManagerFactory(module, contextProvider)

    @JvmStatic
    fun providesNotificationManager(module: TridentRepositoryModule, context: Context): NotificationManager = module.providesNotificationManager(context)
  }
}
