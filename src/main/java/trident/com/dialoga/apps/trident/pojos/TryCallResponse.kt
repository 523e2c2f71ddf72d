/*
 * Carries the list of TurnData returned for a call attempt.
 */
package trident.com.dialoga.apps.trident.pojos

import java.util.ArrayList
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData

data class TryCallResponse(val turnData: ArrayList<TurnData>)
