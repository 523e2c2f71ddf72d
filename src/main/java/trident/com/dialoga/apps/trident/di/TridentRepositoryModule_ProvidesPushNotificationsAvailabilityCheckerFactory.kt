/*
 * Produces the PushNotificationsAvailabilityChecker by pairing an application Context with a
 * NotificationManager and passing both to TridentRepositoryModule. The factory keeps only the
 * module and two providers. Each get() resolves the Context first, then the NotificationManager,
 * and returns whatever the module method builds.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.app.NotificationManager
import android.content.Context


import trident.com.dialoga.apps.trident.ui.PushNotificationsAvailabilityChecker

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPushNotificationsAvailabilityCheckerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val notificationManagerProvider: Provider<NotificationManager>
) : Factory<PushNotificationsAvailabilityChecker> {
  /**
   * No instance is kept in this class, so repeated get() calls invoke the module method again. The
   * recorded Singleton scope is what lets the graph keep one checker.
   */
  override fun get(): PushNotificationsAvailabilityChecker = providesPushNotificationsAvailabilityChecker(module, contextProvider.get(), notificationManagerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, notificationManagerProvider: Provider<NotificationManager>): TridentRepositoryModule_ProvidesPushNotificationsAvailabilityCheckerFactory = TridentRepositoryModule_ProvidesPushNotificationsAvailabilityCheckerFactory(module, contextProvider, notificationManagerProvider)

    // The parameter order must match the module's providesPushNotificationsAvailabilityChecker
    // signature: context, then notificationManager.
    @JvmStatic
    fun providesPushNotificationsAvailabilityChecker(module: TridentRepositoryModule, context: Context, notificationManager: NotificationManager): PushNotificationsAvailabilityChecker = module.providesPushNotificationsAvailabilityChecker(context, notificationManager)
  }
}
