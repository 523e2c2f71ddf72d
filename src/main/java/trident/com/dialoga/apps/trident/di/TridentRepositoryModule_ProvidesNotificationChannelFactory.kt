/*
 * Yields a NotificationChannel from a Context by delegating to
 * TridentRepositoryModule.providesNotificationChannel, resolving the context provider on each
 * get().
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.utils.notifications.NotificationChannel

/**
 * The recorded qualifier is Hilt's ApplicationContext, and Context is the only dependency, so the
 * Context passed in is the application one rather than an activity's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationChannelFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<NotificationChannel> {
  /**
   * Nothing is cached here, so two get() calls produce two module invocations.
   */
  override fun get(): NotificationChannel = providesNotificationChannel(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesNotificationChannelFactory = TridentRepositoryModule_ProvidesNotificationChannelFactory(module, contextProvider)

    @JvmStatic
    fun providesNotificationChannel(module: TridentRepositoryModule, context: Context): NotificationChannel = module.providesNotificationChannel(context)
  }
}
