/*
 * Gives the screen the bot's thinking flag as LiveData and forwards the user's stop action to
 * StopBotIsThinkingUseCase.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.domain.usecase.StopBotIsThinkingUseCase

@HiltViewModel
class BotThinkingViewModel
@Inject
constructor(
    botIsThinkingDataSource: BotIsThinkingDataSource,
    private val stopBotIsThinkingUseCase: StopBotIsThinkingUseCase
) : ViewModel() {
    // The LiveData is fetched once, when the view model is built, and the same instance is shown
    // for the view model's whole life.
    val isThinking: LiveData<Boolean> = botIsThinkingDataSource.getThinking()

    // Nothing changes isThinking here; it changes only when the data source publishes a new value.
    fun stopThinking(){
        stopBotIsThinkingUseCase.stopBotThinking()
    }
}
