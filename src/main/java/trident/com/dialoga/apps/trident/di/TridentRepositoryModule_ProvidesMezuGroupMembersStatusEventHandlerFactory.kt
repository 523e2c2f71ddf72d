/*
 * Dagger factory that builds the MezuGroupMembersStatusEventHandler binding by handing a
 * MezuGroupMembersStatusParser and a GroupMemberStatusDataSource to
 * TridentRepositoryModule.providesMezuGroupMembersStatusEventHandler. Both inputs stay behind
 * Providers until get() is called.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusEventHandler
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusParser


/**
 * Singleton scope is recorded for Dagger, but the factory keeps no handler; the empty qualifier
 * metadata means no input is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuGroupMembersStatusEventHandlerFactory(
  private val module: TridentRepositoryModule,
  private val mezuGroupMembersStatusParserProvider: Provider<MezuGroupMembersStatusParser>,
  private val groupMemberStatusDataSourceProvider: Provider<GroupMemberStatusDataSource>
) : Factory<MezuGroupMembersStatusEventHandler> {
  /**
   * The parser is resolved before the data source, and a new handler comes from the module on
   * every call; a failing provider stops the call before the module runs.
   */
  override fun get(): MezuGroupMembersStatusEventHandler = providesMezuGroupMembersStatusEventHandler(module, mezuGroupMembersStatusParserProvider.get(), groupMemberStatusDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, mezuGroupMembersStatusParserProvider: Provider<MezuGroupMembersStatusParser>, groupMemberStatusDataSourceProvider: Provider<GroupMemberStatusDataSource>): TridentRepositoryModule_ProvidesMezuGroupMembersStatusEventHandlerFactory = TridentRepositoryModule_ProvidesMezuGroupMembersStatusEventHandlerFactory(module, mezuGroupMembersStatusParserProvider, groupMemberStatusDataSourceProvider)

    // Static entry that takes the parser and data source already resolved and passes them to the
    // module in the same order.
    @JvmStatic
    fun providesMezuGroupMembersStatusEventHandler(module: TridentRepositoryModule, mezuGroupMembersStatusParser: MezuGroupMembersStatusParser, groupMemberStatusDataSource: GroupMemberStatusDataSource): MezuGroupMembersStatusEventHandler = module.providesMezuGroupMembersStatusEventHandler(mezuGroupMembersStatusParser, groupMemberStatusDataSource)
  }
}
