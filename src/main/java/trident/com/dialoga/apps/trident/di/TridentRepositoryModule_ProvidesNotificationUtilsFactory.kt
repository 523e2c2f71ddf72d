package trident.com.dialoga.apps.trident.di

import android.app.NotificationManager
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationUtilsFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Constructor arguments are not in parameter order. imMemberMessageNotificationDataSource goes
    // sixth, ahead of userDataSource and notificationManager, while
    // imChannelMessageNotificationDataSource stays ninth. When editing, match the
    // NotificationUtils signature rather than this parameter list.
    @JvmStatic
    fun providesNotificationUtils(
      `module`: TridentRepositoryModule,
      context: Context,
      channelDataStore: ChannelDataStore,
      preferenceUtils: PreferenceUtils,
      externalConversationDataStore: ExternalConversationDataStore,
      imContactListDataSource: IMContactListDataSource,
      userDataSource: UserDataSource,
      notificationManager: NotificationManager,
      imMemberMessageNotificationDataSource: ImMemberMessageNotificationDataSource,
      imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
      phoneUtils: PhoneUtils,
    ): NotificationUtils =
        NotificationUtils(context,
            channelDataStore, preferenceUtils, externalConversationDataStore, imContactListDataSource,
            imMemberMessageNotificationDataSource, userDataSource, notificationManager,
            imChannelMessageNotificationDataSource, phoneUtils)
  }
}
