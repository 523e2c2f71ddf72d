package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MoshiReadAckDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMoshiReadAckDecoderFactory : Factory<MoshiReadAckDecoder> {
	override fun `get`(): MoshiReadAckDecoder = throw NullPointerException()

	public companion object {
		// Each invocation builds a new MoshiReadAckDecoder around the injected Moshi rather than
		// creating its own Moshi.
		@JvmStatic
		public fun provideMoshiReadAckDecoder(module: ChatModule, moshi: Moshi):
				MoshiReadAckDecoder =
				MoshiReadAckDecoder(moshi)
	}
}
