package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.utils.notifications.NotificationChannel

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationChannelFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Only the Context is needed; nothing else from the graph is passed to NotificationChannel.
    @JvmStatic
    fun providesNotificationChannel(`module`: TridentRepositoryModule, context: Context):
        NotificationChannel = NotificationChannel(context)
  }
}
