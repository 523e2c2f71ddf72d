package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesCallLogMediatorFactory : Factory<CallLogMediator> {
  override fun get(): CallLogMediator {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new CallLogMediator around the injected ConnectionProtocol on each call. JvmStatic
     * exposes it as a static method for Java callers.
     */
    @JvmStatic
    fun providesCallLogMediator(instance: TridentRepositoryModule,
        connectionProtocol: ConnectionProtocol): CallLogMediator =
        CallLogMediator(connectionProtocol)
  }
}
