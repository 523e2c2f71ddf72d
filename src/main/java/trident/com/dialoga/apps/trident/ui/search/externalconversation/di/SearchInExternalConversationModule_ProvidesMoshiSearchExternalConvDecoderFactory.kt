/*
 * Dagger factory metadata for the decoder provider; the static companion function forwards to the
 * module method.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class SearchInExternalConversationModule_ProvidesMoshiSearchExternalConvDecoderFactory : Factory<Any> {
  /**
   * get() always throws, so an instance can come only from the companion function.
   */
  override fun `get`(): Any = throw NullPointerException()

  public companion object {
    // Passes moshi straight to the module's providesMoshiSearchExternalConvDecoder and returns its
    // result.
    @JvmStatic
    public fun provideMoshiSearchExternalConvDecoder(instance: SearchInExternalConversationModule,
        moshi: Moshi): MoshiSearchExternalConvDecoder =
        instance.providesMoshiSearchExternalConvDecoder(moshi)
  }
}
