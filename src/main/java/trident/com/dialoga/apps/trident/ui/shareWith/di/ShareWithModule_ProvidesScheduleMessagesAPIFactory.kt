/*
 * Builds a ScheduleMessagesAPI for the dependency graph. It pulls a UserDataSource and a
 * ConnectionProtocol from their providers and passes them to
 * ShareWithModule.providesScheduleMessagesAPI. The static create wires up a factory, and the
 * static providesScheduleMessagesAPI calls the module directly without providers.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.MezuScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShareWithModule_ProvidesScheduleMessagesAPIFactory(
  private val module: ShareWithModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<ScheduleMessagesAPI> {
  /**
   * Each get() resolves both providers again and calls the module again. Nothing is cached, which
   * matches the unscoped module binding.
   */
  override fun get(): ScheduleMessagesAPI = providesScheduleMessagesAPI(module, userDataSourceProvider.get(), connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, userDataSourceProvider: Provider<UserDataSource>, connectionProtocolProvider: Provider<ConnectionProtocol>): ShareWithModule_ProvidesScheduleMessagesAPIFactory = ShareWithModule_ProvidesScheduleMessagesAPIFactory(module, userDataSourceProvider, connectionProtocolProvider)

    @JvmStatic
    fun providesScheduleMessagesAPI(module: ShareWithModule, userDataSource: UserDataSource, connectionProtocol: ConnectionProtocol): ScheduleMessagesAPI = module.providesScheduleMessagesAPI(userDataSource, connectionProtocol)
  }
}
