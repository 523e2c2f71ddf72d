/*
 * Incoming video call request data, compared by value; roomAlias may be null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

data class HandleIncomingVideoCallRequest(
  val userId: String,
  val from: String,
  val room: String,
  val type: String,
  val roomAlias: String?,
)
