package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedListener

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMemberMessageProcessedListenerFactory : Factory<MemberMessageProcessedListener> {
	override fun `get`(): MemberMessageProcessedListener = throw NullPointerException()

	public companion object {
		// Exposes the composite as the listener interface by returning the same instance.
		// checkNotNullFromProvides throws if the composite is null, so callers never receive null.
		@JvmStatic
		public fun provideMemberMessageProcessedListener(module: ChatModule,
				memberMessageProcessedComposite: MemberMessageProcessedComposite):
				MemberMessageProcessedListener =
				Preconditions.checkNotNullFromProvides(memberMessageProcessedComposite)
	}
}
