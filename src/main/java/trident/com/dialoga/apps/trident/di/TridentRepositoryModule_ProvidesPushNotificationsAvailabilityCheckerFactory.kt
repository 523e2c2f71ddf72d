package trident.com.dialoga.apps.trident.di

import android.app.NotificationManager
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.PushNotificationsAvailabilityChecker

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPushNotificationsAvailabilityCheckerFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesPushNotificationsAvailabilityChecker(
      module: TridentRepositoryModule,
      context: Context,
      notificationManager: NotificationManager
    ): PushNotificationsAvailabilityChecker {
      // Every call builds a new checker from the given context and NotificationManager. The module
      // parameter is not read, and nothing is checked for null here.
      return PushNotificationsAvailabilityChecker(context, notificationManager)
    }
  }
}
