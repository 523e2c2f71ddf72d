/*
 * Dagger factory that turns a MezuMemberMessageRequester into the MemberMessageRequester binding
 * by way of TridentRepositoryModule.providesMemberMessageRequester.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuMemberMessageRequester
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageRequester

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMemberMessageRequesterFactory(
  private val module: TridentRepositoryModule,
  private val requesterProvider: Provider<MezuMemberMessageRequester>
) : Factory<MemberMessageRequester> {
  /**
   * The concrete requester is resolved fresh from its provider on each call; any exception from
   * that provider reaches the caller before the module runs.
   */
  override fun get(): MemberMessageRequester = providesMemberMessageRequester(module, requesterProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, requesterProvider: Provider<MezuMemberMessageRequester>): TridentRepositoryModule_ProvidesMemberMessageRequesterFactory = TridentRepositoryModule_ProvidesMemberMessageRequesterFactory(module, requesterProvider)

    // Static entry that forwards a resolved requester to the module, so Java callers need no
    // factory instance.
    @JvmStatic
    fun providesMemberMessageRequester(module: TridentRepositoryModule, requester: MezuMemberMessageRequester): MemberMessageRequester = module.providesMemberMessageRequester(requester)
  }
}
