package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuMessageReadStatusAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMessageReadStatusAPIFactory : Factory<MezuMessageReadStatusAPI> {
	override fun `get`(): MezuMessageReadStatusAPI = throw NullPointerException()

	public companion object {
		// Each invocation creates a new MezuMessageReadStatusAPI around the ConnectionProtocol it
		// receives. Separate instances therefore still use the connection the graph supplies.
		@JvmStatic
		public fun provideMessageReadStatusAPI(module: ChatModule, connectionProtocol:
				ConnectionProtocol): MezuMessageReadStatusAPI =
				MezuMessageReadStatusAPI(connectionProtocol)
	}
}
