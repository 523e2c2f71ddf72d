/*
 * Callbacks for a dropped call and for the response to a renegotiation attempt.
 */
package trident.com.dialoga.apps.trident.notifiers

import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse

interface CallSocketDelegate {
    fun onCallDropped()
    fun onRenegotiationResponse(response: TryCallRenegotiationResponse)
}
