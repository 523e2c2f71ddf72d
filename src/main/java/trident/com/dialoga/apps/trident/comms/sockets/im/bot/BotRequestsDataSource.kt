/*
 * Exposes the id of the bot request being tracked, or null.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.bot

interface BotRequestsDataSource {

    fun currentRequestId(): String?

}
