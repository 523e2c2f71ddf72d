package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusEventHandler
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusParser

/**
 * The type argument is Any, so the companion function is the only typed way to get this handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMezuGroupMembersStatusEventHandlerFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // The parser goes first and the group member status data source second. Each call builds a new
    // handler around the instances given.
    @JvmStatic
    public fun provideMezuGroupMembersStatusEventHandler(module: TridentRepositoryModule,
        mezuGroupMembersStatusParser: MezuGroupMembersStatusParser,
        groupMemberStatusDataSource: GroupMemberStatusDataSource):
        MezuGroupMembersStatusEventHandler =
        MezuGroupMembersStatusEventHandler(mezuGroupMembersStatusParser,
        groupMemberStatusDataSource)
  }
}
