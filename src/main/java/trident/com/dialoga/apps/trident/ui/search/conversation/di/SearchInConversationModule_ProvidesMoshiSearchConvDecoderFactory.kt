/*
 * Factory for the Moshi search decoder binding. Its static helper builds a decoder from the given
 * Moshi in the same way as the module's provider, and ignores the module instance it receives.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SearchInConversationModule_ProvidesMoshiSearchConvDecoderFactory : Factory<MoshiSearchConvDecoder> {
  override fun get(): MoshiSearchConvDecoder {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesMoshiSearchConvDecoder(
        instance: SearchInConversationModule, moshi: Moshi): MoshiSearchConvDecoder {
      // This construction mirrors the module's provider, so any change to how the decoder is built
      // must be made in both places.
      return MoshiSearchConvDecoder(moshi)
    }
  }
}
