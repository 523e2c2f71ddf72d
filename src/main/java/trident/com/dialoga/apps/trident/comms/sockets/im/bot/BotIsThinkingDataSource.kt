/*
 * Exposes a bot thinking flag that start sets and stop clears.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.bot

import androidx.lifecycle.MutableLiveData

interface BotIsThinkingDataSource {

    fun getThinking(): MutableLiveData<Boolean>
    fun start(request: BotRequest)
    fun stop()

}
