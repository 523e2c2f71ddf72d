/*
 * Keeps one app-wide listener for the local "halles-leave-room" broadcast. The receiver registers
 * itself when it is built. On each such broadcast it sends the device time zone through the
 * presence manager. If a room has been set, it then sends a room join with that room's widget id
 * and name. Callers set or clear that room through setCurrentRoom.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager

@Singleton
class HallesRoomEventReceiver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mezuPresenceManager: MezuPresenceManager,
) {

    /**
     * When this is null, a leave broadcast sends only the time zone.
     */
    private var currentRoom: HalleWidgetVideoRoom? = null

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The intent's action and extras are not read, so every matching broadcast triggers
            // the same handling.
            handleLeaveRoom(this@HallesRoomEventReceiver)
        }
    }

    fun setCurrentRoom(room: HalleWidgetVideoRoom?) {
        this.currentRoom = room
    }

    fun registerReceiver() {
        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(mMessageReceiver, IntentFilter("halles-leave-room"))
    }

    // The one instance listens from when it is built.
    init { registerReceiver() }

    companion object {
        fun handleLeaveRoom(receiver: HallesRoomEventReceiver) {
            receiver.mezuPresenceManager.sendDeviceTimeZone()
            receiver.currentRoom?.let {
                receiver.mezuPresenceManager.sendRoomJoin(it.widgetID, it.roomName)
            }
        }
    }
}
