/*
 * Dagger factory for DownloadConversationFileNotifier. get() resolves the application Context and
 * a NotificationManagerCompat, then calls the module through the static helper, which builds the
 * NotificationManagerCompat-backed notifier; create() only stores the module and the two
 * providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileNotifier

import android.content.Context

import androidx.core.app.NotificationManagerCompat


import trident.com.dialoga.apps.trident.infrastructure.data.tasks.NotificationManagerCompatDownloadConversationFileNotifier

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadConversationFileNotifierFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val notificationManagerProvider: Provider<NotificationManagerCompat>
) : Factory<DownloadConversationFileNotifier> {
  /**
   * The NotificationManagerCompat provider wraps an unscoped binding, so each get() can receive a
   * new wrapper, and each call builds a new notifier around it.
   */
  override fun get(): DownloadConversationFileNotifier = providesDownloadConversationFileNotifier(module, contextProvider.get(), notificationManagerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, notificationManagerProvider: Provider<NotificationManagerCompat>): TridentRepositoryModule_ProvidesDownloadConversationFileNotifierFactory = TridentRepositoryModule_ProvidesDownloadConversationFileNotifierFactory(module, contextProvider, notificationManagerProvider)

    @JvmStatic
    fun providesDownloadConversationFileNotifier(module: TridentRepositoryModule, context: Context, notificationManager: NotificationManagerCompat): DownloadConversationFileNotifier = module.providesDownloadConversationFileNotifier(context, notificationManager)
  }
}
