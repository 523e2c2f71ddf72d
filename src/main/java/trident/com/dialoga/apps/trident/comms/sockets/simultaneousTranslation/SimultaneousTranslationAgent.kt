/*
 * Turns translation language events into gateway payloads, each carrying the latest auth token and
 * a call-type label. Every send method reads the token first and returns quietly when there is
 * none, so no event is sent without a token. The agent keeps no state of its own. Choosing among
 * init, change, pause and resume is left to the caller.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource

class SimultaneousTranslationAgent @Inject constructor(
        private val simultaneousTranslationGateway: SimultaneousTranslationGateway,
        private val authTokenDataSource: AuthTokenDataSource

) {

    companion object {
        /**
         * Only INCOMING_CALL maps to incoming. Any other CallType value, including a newly added
         * constant, yields outgoing.
         */
        fun callTypeName(type: CallType): String {
            return when (type) {
                CallType.INCOMING_CALL -> "incoming"
                else -> "outgoing"
            }
        }
    }

    public fun sendChange(languageCode: String, callType: CallType) {
        val token = authTokenDataSource.getLatestToken() ?: return // No perform request with no token

        simultaneousTranslationGateway.sendChange(
                SimultaneousTranslationChange(
                        language = languageCode,
                        callType = callTypeName(callType),
                        token = token
                )
        )
    }

    public fun sendInit(languageCode: String, callType: CallType) {
        val token = authTokenDataSource.getLatestToken() ?: return // No perform request with no token

        simultaneousTranslationGateway.sendInit(
                SimultaneousTranslationInit (
                        language = languageCode,
                        callType = callTypeName(callType),
                        token = token
                )
        )
    }

    /**
     * Pause carries no language, only the call-type label and the token.
     */
    public fun sendPause(callType: CallType) {
        val token = authTokenDataSource.getLatestToken() ?: return // No perform request with no token

        simultaneousTranslationGateway.sendPause(
                SimultaneousTranslationPause (
                        callType = callTypeName(callType),
                        token = token
                )
        )

    }

    public fun sendResume(languageCode: String, callType: CallType) {
        val token = authTokenDataSource.getLatestToken() ?: return // No perform request with no token

        simultaneousTranslationGateway.sendResume(
                SimultaneousTranslationResume (
                        language = languageCode,
                        callType = callTypeName(callType),
                        token = token
                )
        )

    }

}
