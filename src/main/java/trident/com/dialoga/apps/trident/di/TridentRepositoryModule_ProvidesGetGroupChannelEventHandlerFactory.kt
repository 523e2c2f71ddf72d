package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GroupChannelEventMapper
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * Dagger factory for the group channel event handler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesGetGroupChannelEventHandlerFactory : Factory<GetGroupChannelEventHandler> {
  override fun `get`(): GetGroupChannelEventHandler = throw NullPointerException()

  public companion object {
    // GroupChannelEventMapper is constructed here instead of injected, so each handler gets its
    // own mapper and it cannot be replaced through the graph. The other four dependencies follow
    // in parameter order.
    @JvmStatic
    public fun provideGetGroupChannelEventHandler(
      module: TridentRepositoryModule,
      unreadChannelMessagesCounter: UnreadChannelMessagesCounter,
      notificationUtils: NotificationUtils,
      imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
      tridentScope: TridentScope,
    ): GetGroupChannelEventHandler = GetGroupChannelEventHandler(
      GroupChannelEventMapper(),
      unreadChannelMessagesCounter,
      notificationUtils,
      imChannelMessageNotificationDataSource,
      tridentScope,
    )
  }
}
