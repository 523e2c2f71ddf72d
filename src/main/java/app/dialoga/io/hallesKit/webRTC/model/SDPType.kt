/*
 * Names the three SDP session description types with their lowercase strings.
 */
package app.dialoga.io.hallesKit.webRTC.model

enum class SDPType(val type: String) {
    OFFER("offer"),
    ANSWER("answer"),
    PRANSWER("pranswer")
}
