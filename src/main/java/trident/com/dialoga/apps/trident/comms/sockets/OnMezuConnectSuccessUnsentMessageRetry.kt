/*
 * Runs when the socket connects and retries sending unsent member messages first, then channel
 * messages. Any exception from either call is caught and logged at info level, so it never reaches
 * the caller.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendingChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendingMemberMessagesUseCase

class OnMezuConnectSuccessUnsentMessageRetry @Inject constructor(
    private val memberMessagesRetryUseCase: RetrySendingMemberMessagesUseCase,
    private val channelMessagesRetryUseCase: RetrySendingChannelMessagesUseCase,
    private val logger: LoggerApi,
) : OnMezuConnectSuccessDelegate {
    override fun onMezuConnectSuccess(connectSuccessResponse: ConnectSuccessResponse) {
        try {
            memberMessagesRetryUseCase.retrySending()
            // This runs only if the member retry returned normally; if that call throws, the
            // channel retry is skipped for this connect.
            channelMessagesRetryUseCase.invoke()
        } catch (exception: Exception) {
            logger.logInfo(logTag, exception.toString())
        }
    }

    companion object {
        /**
         * The simple class name is used as the tag for log lines.
         */
        private val logTag = OnMezuConnectSuccessUnsentMessageRetry::class.java.simpleName
    }
}
