/*
 * Copies each field of a deserialized item, one to one and under the same names, into the model
 * item. The mapper keeps no state, so one instance can serve any number of apply calls.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import java.util.function.Function
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem

class MezuCallFunnelItemMapper @Inject constructor() : Function<CallFunnelInfoMezuItem, CallFunnelInfoItem> {

	/**
	 * Nullable fields pass through as null, and no field is checked or changed.
	 */
	override fun apply(input: CallFunnelInfoMezuItem): CallFunnelInfoItem {
		return CallFunnelInfoItem(
			action = input.action,
			EVT = input.EVT,
			SRV = input.SRV,
			UID = input.UID,
			CH = input.CH,
			ANI = input.ANI,
			DES = input.DES,
			EP = input.EP,
			LNG = input.LNG,
			CLI = input.CLI,
			DDI = input.DDI,
			TIP = input.TIP,
			DESC = input.DESC,
			VAL = input.VAL,
			COD = input.COD,
			UIDE = input.UIDE,
			uid = input.uid,
			timestamp = input.timestamp
		)
	}
}
