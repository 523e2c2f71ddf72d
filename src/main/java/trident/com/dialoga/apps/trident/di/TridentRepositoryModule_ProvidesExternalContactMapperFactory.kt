/*
 * Supplies an external contact mapper by reading a Moshi instance from its provider and passing it
 * to the repository module's providesExternalContactMapper.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactMapper

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.MoshiExternalContactMapper


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesExternalContactMapperFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>
) : Factory<ExternalContactMapper> {
  /**
   * Each call looks up Moshi again and asks the module for a new mapper. Nothing is cached here,
   * despite the Singleton scope metadata on the class.
   */
  override fun get(): ExternalContactMapper = providesExternalContactMapper(module, moshiProvider.get())

  companion object {
    // create() only wraps the constructor. The static provides method lets a caller that already
    // holds a Moshi skip the provider.
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>): TridentRepositoryModule_ProvidesExternalContactMapperFactory = TridentRepositoryModule_ProvidesExternalContactMapperFactory(module, moshiProvider)

    @JvmStatic
    fun providesExternalContactMapper(module: TridentRepositoryModule, moshi: Moshi): ExternalContactMapper = module.providesExternalContactMapper(moshi)
  }
}
