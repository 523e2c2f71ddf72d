package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.MoshiExternalContactMapper

/**
 * Dagger factory for the Moshi-backed external contact mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesExternalContactMapperFactory : Factory<MoshiExternalContactMapper> {
  override fun `get`(): MoshiExternalContactMapper = throw NullPointerException()

  public companion object {
    // Each call builds a new mapper around the given Moshi instance. @JvmStatic lets Java callers
    // use this as a static method.
    @JvmStatic
    public fun provideExternalContactMapper(module: TridentRepositoryModule, moshi: Moshi):
        MoshiExternalContactMapper = MoshiExternalContactMapper(moshi)
  }
}
