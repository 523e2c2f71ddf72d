package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentCallUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesAddToCurrentCallUseCaseFactory : Factory<AddToCurrentCallUseCase> {
	override fun `get`(): AddToCurrentCallUseCase = throw NullPointerException()

	public companion object {
		// Each invocation constructs a new AddToCurrentCallUseCase. The four dependencies are
		// passed positionally, so their order must match the constructor's parameter order.
		@JvmStatic
		public fun provideAddToCurrentCallUseCase(
			module: ChatModule,
			audioCallState: AudioCallState,
			tCallUseCase: TCallUseCase,
			tridentScope: TridentScope,
			loggerApi: LoggerApi
		): AddToCurrentCallUseCase =
				AddToCurrentCallUseCase(audioCallState, tCallUseCase, tridentScope, loggerApi)
	}
}
