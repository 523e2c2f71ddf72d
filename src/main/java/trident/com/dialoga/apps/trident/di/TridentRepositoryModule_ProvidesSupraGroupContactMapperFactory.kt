/*
 * Produces the SupraGroupContactMapper binding by pulling a Moshi instance from its provider and
 * giving it to TridentRepositoryModule to build the mapper. The class keeps no built mapper; each
 * get goes back through the module.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactMapper

import com.squareup.moshi.Moshi


import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.MoshiSupraGroupContactMapper


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSupraGroupContactMapperFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>
) : Factory<SupraGroupContactMapper> {
  /**
   * The Moshi provider is queried on every call, and the module method runs only after it returns.
   */
  override fun get(): SupraGroupContactMapper = providesSupraGroupContactMapper(module, moshiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>): TridentRepositoryModule_ProvidesSupraGroupContactMapperFactory = TridentRepositoryModule_ProvidesSupraGroupContactMapperFactory(module, moshiProvider)

    // Static delegation that takes a ready Moshi instance, bypassing the provider.
    @JvmStatic
    fun providesSupraGroupContactMapper(module: TridentRepositoryModule, moshi: Moshi): SupraGroupContactMapper = module.providesSupraGroupContactMapper(moshi)
  }
}
