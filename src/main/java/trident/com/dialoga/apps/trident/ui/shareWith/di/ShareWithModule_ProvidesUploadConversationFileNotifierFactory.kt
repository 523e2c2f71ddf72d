package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class ShareWithModule_ProvidesUploadConversationFileNotifierFactory(
  private val module: ShareWithModule,
  private val contextProvider: Provider<Context>,
  private val notificationManagerProvider: Provider<NotificationManagerCompat>
) : Factory<UploadConversationFileNotifier> {
  override fun get(): UploadConversationFileNotifier = providesUploadConversationFileNotifier(module, contextProvider.get(), notificationManagerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, contextProvider: Provider<Context>, notificationManagerProvider: Provider<NotificationManagerCompat>): ShareWithModule_ProvidesUploadConversationFileNotifierFactory = ShareWithModule_ProvidesUploadConversationFileNotifierFactory(module, contextProvider, notificationManagerProvider)

    @JvmStatic
    fun providesUploadConversationFileNotifier(module: ShareWithModule, context: Context, notificationManager: NotificationManagerCompat): UploadConversationFileNotifier = module.providesUploadConversationFileNotifier(context, notificationManager)
  }
}
