/*
 * Offers a static way to build a MoshiTHOTAssistMessagesDecoder from a Moshi instance, matching
 * the module's decoder provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiTHOTAssistMessagesDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesMoshiTHOTAssistMessagesDecoderFactory : Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // Constructs a new decoder on every call and caches nothing, so two calls give two decoders
    // sharing the one Moshi passed in.
    @JvmStatic
    public fun providesMoshiTHOTAssistMessagesDecoder(module: ThotAssistModule, moshi: Moshi):
        MoshiTHOTAssistMessagesDecoder =
        MoshiTHOTAssistMessagesDecoder(moshi)
  }
}
