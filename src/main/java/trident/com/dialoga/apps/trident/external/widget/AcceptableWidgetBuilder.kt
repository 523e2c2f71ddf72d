/*
 * Chooses and builds the AcceptableWidget implementation for one widget from two inputs, the
 * transferable flag and the WidgetType, which gives six possible classes. Each result gets only
 * the dependencies it needs, so the unassigned video variant receives the video call use case in
 * place of the user and the presence manager. Both CALL variants require callId to be set.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation.WidgetType
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class AcceptableWidgetBuilder(
    private val user: User,
    private val widgetId: String,
    private val type: WidgetType,
    private val callId: String?,
    private val transferable: Boolean,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val preferenceUtils: PreferenceUtils,
    private val acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase
) {

    /**
     * Picks the branch on transferable first and then on type. For example, transferable=false
     * with type=CALL gives UnassignedWidgetAudioCall. The when is exhaustive over WidgetType, so a
     * new type fails to compile until both branches handle it.
     */
    fun build(): AcceptableWidget {
        if (transferable) {
            return when (type) {
                WidgetType.CHAT -> TransferableWidgetChat(
                    user,
                    widgetId,
                    widgetRepository,
                    widgetMezuPresenceManager,
                )
                // requireNotNull throws IllegalArgumentException when callId is null, so a CALL
                // widget cannot be built without a call id.
                WidgetType.CALL -> TransferableWidgetAudioCall(
                    user,
                    widgetId,
                    requireNotNull(callId),
                    widgetRepository,
                    widgetMezuPresenceManager,
                    preferenceUtils
                )
                // The transferable video variant gets neither callId nor preferenceUtils, so a
                // null callId is accepted here.
                WidgetType.VIDEO -> TransferableWidgetVideoCall(
                    user,
                    widgetId,
                    widgetRepository,
                    widgetMezuPresenceManager,
                )
            }
        } else {
            return when(type) {
                WidgetType.CHAT -> UnassignedWidgetChat(
                    user,
                    widgetId,
                    widgetRepository,
                    widgetMezuPresenceManager,
                )
                WidgetType.CALL -> UnassignedWidgetAudioCall(
                    user,
                    widgetId,
                    requireNotNull(callId),
                    widgetRepository,
                    widgetMezuPresenceManager,
                    preferenceUtils,
                )
                // This is the only variant built without the user, and the only one that uses
                // acceptWidgetVideoCallUseCase.
                WidgetType.VIDEO -> UnassignedWidgetVideoCall(
                    widgetId,
                    widgetRepository,
                    acceptWidgetVideoCallUseCase,
                )
            }
        }
    }
}
