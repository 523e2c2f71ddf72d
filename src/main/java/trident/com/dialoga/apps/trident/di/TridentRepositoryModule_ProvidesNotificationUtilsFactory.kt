/*
 * Assembles NotificationUtils from ten dependencies and passes them to
 * TridentRepositoryModule.providesNotificationUtils through the static helper. The inputs are the
 * application Context, the channel and external-conversation stores, the preference and phone
 * helpers, the IM contact list source, the user source, the system NotificationManager, and the
 * two IM notification data sources for member and channel messages. get() resolves every provider
 * in declared order and passes the values unchanged and in the same order. The class carries no
 * state apart from the module and the providers it was created with.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.app.NotificationManager
import android.content.Context


import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * Singleton scope is only recorded here; the factory itself builds a new NotificationUtils on each
 * get(). The recorded qualifier is Hilt's ApplicationContext, which matches the Context
 * dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotificationUtilsFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val channelDataStoreProvider: Provider<ChannelDataStore>,
  private val preferenceUtilsProvider: Provider<PreferenceUtils>,
  private val externalConversationDataStoreProvider: Provider<ExternalConversationDataStore>,
  private val imContactListDataSourceProvider: Provider<IMContactListDataSource>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val notificationManagerProvider: Provider<NotificationManager>,
  private val imMemberMessageNotificationDataSourceProvider: Provider<ImMemberMessageNotificationDataSource>,
  private val imChannelMessageNotificationDataSourceProvider: Provider<ImChannelMessageNotificationDataSource>,
  private val phoneUtilsProvider: Provider<PhoneUtils>
) : Factory<NotificationUtils> {
  /**
   * Resolution order is context, channel store, preferences, external-conversation store, contact
   * list, user source, NotificationManager, member notifications, channel notifications, then
   * PhoneUtils. An exception from any provider stops the chain before the module runs.
   */
  override fun get(): NotificationUtils = providesNotificationUtils(module, contextProvider.get(), channelDataStoreProvider.get(), preferenceUtilsProvider.get(), externalConversationDataStoreProvider.get(), imContactListDataSourceProvider.get(), userDataSourceProvider.get(), notificationManagerProvider.get(), imMemberMessageNotificationDataSourceProvider.get(), imChannelMessageNotificationDataSourceProvider.get(), phoneUtilsProvider.get())

  companion object {
    // Only stores the ten providers. Because all ten types differ, an argument in the wrong
    // position fails to compile instead of wiring the wrong dependency.
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, channelDataStoreProvider: Provider<ChannelDataStore>, preferenceUtilsProvider: Provider<PreferenceUtils>, externalConversationDataStoreProvider: Provider<ExternalConversationDataStore>, imContactListDataSourceProvider: Provider<IMContactListDataSource>, userDataSourceProvider: Provider<UserDataSource>, notificationManagerProvider: Provider<NotificationManager>, imMemberMessageNotificationDataSourceProvider: Provider<ImMemberMessageNotificationDataSource>, imChannelMessageNotificationDataSourceProvider: Provider<ImChannelMessageNotificationDataSource>, phoneUtilsProvider: Provider<PhoneUtils>): TridentRepositoryModule_ProvidesNotificationUtilsFactory = TridentRepositoryModule_ProvidesNotificationUtilsFactory(module, contextProvider, channelDataStoreProvider, preferenceUtilsProvider, externalConversationDataStoreProvider, imContactListDataSourceProvider, userDataSourceProvider, notificationManagerProvider, imMemberMessageNotificationDataSourceProvider, imChannelMessageNotificationDataSourceProvider, phoneUtilsProvider)

    // Arguments pass straight through by position, so adding or reordering a module parameter
    // means changing this signature, create, the constructor and get() together.
    @JvmStatic
    fun providesNotificationUtils(module: TridentRepositoryModule, context: Context, channelDataStore: ChannelDataStore, preferenceUtils: PreferenceUtils, externalConversationDataStore: ExternalConversationDataStore, imContactListDataSource: IMContactListDataSource, userDataSource: UserDataSource, notificationManager: NotificationManager, imMemberMessageNotificationDataSource: ImMemberMessageNotificationDataSource, imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource, phoneUtils: PhoneUtils): NotificationUtils = module.providesNotificationUtils(context, channelDataStore, preferenceUtils, externalConversationDataStore, imContactListDataSource, userDataSource, notificationManager, imMemberMessageNotificationDataSource, imChannelMessageNotificationDataSource, phoneUtils)
  }
}
