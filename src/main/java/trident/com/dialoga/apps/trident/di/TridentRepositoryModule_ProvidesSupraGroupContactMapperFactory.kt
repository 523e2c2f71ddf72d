package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.MoshiSupraGroupContactMapper

/**
 * Supplies the Moshi-based mapper for supra-group contact socket payloads.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesSupraGroupContactMapperFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // Each call builds a new MoshiSupraGroupContactMapper around the injected Moshi instance.
        @JvmStatic
        public fun provideSupraGroupContactMapper(module: TridentRepositoryModule, moshi: Moshi):
            MoshiSupraGroupContactMapper = MoshiSupraGroupContactMapper(moshi)
    }
}
