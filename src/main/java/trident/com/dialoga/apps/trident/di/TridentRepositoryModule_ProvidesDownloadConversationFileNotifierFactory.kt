package trident.com.dialoga.apps.trident.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.tasks.NotificationManagerCompatDownloadConversationFileNotifier

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadConversationFileNotifierFactory :
    Factory<NotificationManagerCompatDownloadConversationFileNotifier> {
  override fun get(): NotificationManagerCompatDownloadConversationFileNotifier {
    throw NullPointerException()
  }

  companion object {
    /**
     * The NotificationManagerCompat is injected rather than derived from context here, so the
     * graph controls which manager posts notifications. A new notifier is built on each call.
     */
    @JvmStatic
    fun providesDownloadConversationFileNotifier(instance: TridentRepositoryModule,
        context: Context, notificationManager: NotificationManagerCompat):
        NotificationManagerCompatDownloadConversationFileNotifier =
        NotificationManagerCompatDownloadConversationFileNotifier(context, notificationManager)
  }
}
