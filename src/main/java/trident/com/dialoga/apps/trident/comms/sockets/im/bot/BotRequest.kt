/*
 * Holds a bot request id and timeout, with equality and hashing over both nullable fields. For a
 * null id and timeout 5 the hash is 31 * 0 + 5 = 5.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.bot

class BotRequest(
	val requestID: String?,
	val timeout: Long?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BotRequest) return false
		if (requestID != other.requestID) return false
		if (timeout != other.timeout) return false
		return true
	}

	override fun hashCode(): Int {
		var result = requestID?.hashCode() ?: 0
		result = 31 * result + (timeout?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "BotRequest(requestID=$requestID, timeout=$timeout)"
	}
}
