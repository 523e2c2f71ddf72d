/*
 * Dagger factory for AddToCurrentCallUseCase. Each get() pulls the four dependencies from their
 * providers at that moment and calls the module's provider method, so nothing is cached and every
 * call yields a new use case. create() builds the factory, and the static provides method serves
 * callers that already hold the dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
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
class ChatModule_ProvidesAddToCurrentCallUseCaseFactory(
  private val module: ChatModule,
  private val audioCallStateProvider: Provider<AudioCallState>,
  private val tCallUseCaseProvider: Provider<TCallUseCase>,
  private val tridentScopeProvider: Provider<TridentScope>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<AddToCurrentCallUseCase> {
  /**
   * Providers are read in parameter order on every call, and the result is not stored.
   */
  override fun get(): AddToCurrentCallUseCase = providesAddToCurrentCallUseCase(module, audioCallStateProvider.get(), tCallUseCaseProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, audioCallStateProvider: Provider<AudioCallState>, tCallUseCaseProvider: Provider<TCallUseCase>, tridentScopeProvider: Provider<TridentScope>, loggerApiProvider: Provider<LoggerApi>): ChatModule_ProvidesAddToCurrentCallUseCaseFactory = ChatModule_ProvidesAddToCurrentCallUseCaseFactory(module, audioCallStateProvider, tCallUseCaseProvider, tridentScopeProvider, loggerApiProvider)

    // Delegates straight to ChatModule, so any change to the module's method applies here as is.
    @JvmStatic
    fun providesAddToCurrentCallUseCase(module: ChatModule, audioCallState: AudioCallState, tCallUseCase: TCallUseCase, tridentScope: TridentScope, loggerApi: LoggerApi): AddToCurrentCallUseCase = module.providesAddToCurrentCallUseCase(audioCallState, tCallUseCase, tridentScope, loggerApi)
  }
}
