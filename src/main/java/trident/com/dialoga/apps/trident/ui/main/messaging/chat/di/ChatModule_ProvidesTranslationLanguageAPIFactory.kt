package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuTranslationLanguageAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesTranslationLanguageAPIFactory : Factory<MezuTranslationLanguageAPI> {
	override fun `get`(): MezuTranslationLanguageAPI = throw NullPointerException()

	public companion object {
		// Each invocation creates a new MezuTranslationLanguageAPI around the ConnectionProtocol
		// it receives. It mirrors the read-status provider.
		@JvmStatic
		public fun provideTranslationLanguageAPI(module: ChatModule,
				connectionProtocol: ConnectionProtocol): MezuTranslationLanguageAPI =
				MezuTranslationLanguageAPI(connectionProtocol)
	}
}
