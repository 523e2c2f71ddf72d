package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuMemberMessageRequester
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageRequester

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMemberMessageRequesterFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideMemberMessageRequester(module: TridentRepositoryModule,
        requester: MezuMemberMessageRequester): MemberMessageRequester {
      // The MezuMemberMessageRequester is handed back unchanged as the MemberMessageRequester. No
      // wrapper is added, so both types resolve to the instance given.
      Preconditions.d(requester)
      return requester
    }
  }
}
