/*
 * Dagger factory for MoshiReadAckDecoder: each get() takes Moshi from its provider and asks
 * ChatModule for a new decoder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MoshiReadAckDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMoshiReadAckDecoderFactory(
  private val module: ChatModule,
  private val moshiProvider: Provider<Moshi>
) : Factory<MoshiReadAckDecoder> {
  override fun get(): MoshiReadAckDecoder = providesMoshiReadAckDecoder(module, moshiProvider.get())

  companion object {
    // Stores its arguments only; Moshi is not read until get() runs.
    @JvmStatic
    fun create(module: ChatModule, moshiProvider: Provider<Moshi>): ChatModule_ProvidesMoshiReadAckDecoderFactory = ChatModule_ProvidesMoshiReadAckDecoderFactory(module, moshiProvider)

    // Lets callers that hold a Moshi build a decoder without a provider.
    @JvmStatic
    fun providesMoshiReadAckDecoder(module: ChatModule, moshi: Moshi): MoshiReadAckDecoder = module.providesMoshiReadAckDecoder(moshi)
  }
}
