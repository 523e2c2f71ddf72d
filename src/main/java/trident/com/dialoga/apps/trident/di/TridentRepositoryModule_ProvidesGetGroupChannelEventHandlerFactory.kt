/*
 * Supplies the handler for group channel events. get() gathers four collaborators: an unread
 * channel message counter, notification utilities, a channel message notification data source and
 * a TridentScope. The repository module then assembles the handler from them. The factory only
 * stores providers and forwards values, so its dependency list must stay in step with the module
 * method's parameters.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GroupChannelEventMapper
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.utils.NotificationUtils


/**
 * Holds four providers plus the module. The notification data source provider carries the same
 * type that the ImChannelMessageNotificationDataSource factory supplies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesGetGroupChannelEventHandlerFactory(
  private val module: TridentRepositoryModule,
  private val unreadChannelMessagesCounterProvider: Provider<UnreadChannelMessagesCounter>,
  private val notificationUtilsProvider: Provider<NotificationUtils>,
  private val imChannelMessageNotificationDataSourceProvider: Provider<ImChannelMessageNotificationDataSource>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<GetGroupChannelEventHandler> {
  /**
   * Lookups happen in parameter order, counter first and scope last, on every call. If one
   * provider throws, the later ones are not consulted and no handler is built.
   */
  override fun get(): GetGroupChannelEventHandler = providesGetGroupChannelEventHandler(module, unreadChannelMessagesCounterProvider.get(), notificationUtilsProvider.get(), imChannelMessageNotificationDataSourceProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, unreadChannelMessagesCounterProvider: Provider<UnreadChannelMessagesCounter>, notificationUtilsProvider: Provider<NotificationUtils>, imChannelMessageNotificationDataSourceProvider: Provider<ImChannelMessageNotificationDataSource>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesGetGroupChannelEventHandlerFactory = TridentRepositoryModule_ProvidesGetGroupChannelEventHandlerFactory(module, unreadChannelMessagesCounterProvider, notificationUtilsProvider, imChannelMessageNotificationDataSourceProvider, tridentScopeProvider)

    @JvmStatic
    fun providesGetGroupChannelEventHandler(module: TridentRepositoryModule, unreadChannelMessagesCounter: UnreadChannelMessagesCounter, notificationUtils: NotificationUtils, imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource, tridentScope: TridentScope): GetGroupChannelEventHandler = module.providesGetGroupChannelEventHandler(unreadChannelMessagesCounter, notificationUtils, imChannelMessageNotificationDataSource, tridentScope)
  }
}
