package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import androidx.core.app.NotificationManagerCompat

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationManagerCompatFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<NotificationManagerCompat> {
  override fun get(): NotificationManagerCompat = providesNotificationManagerCompat(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesNotificationManagerCompatFactory = TridentRepositoryModule_ProvidesNotificationManagerCompatFactory(module, contextProvider)

    @JvmStatic
    fun providesNotificationManagerCompat(module: TridentRepositoryModule, context: Context): NotificationManagerCompat = module.providesNotificationManagerCompat(context)
  }
}
