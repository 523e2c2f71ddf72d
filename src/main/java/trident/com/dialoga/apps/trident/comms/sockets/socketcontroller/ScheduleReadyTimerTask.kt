/*
 * When fired, this timer task cancels the controller's ready timer and then calls its
 * ready-timeout handler, in that order.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import java.util.TimerTask

class ScheduleReadyTimerTask(private val controller: SocketIOVoiceController) : TimerTask() {
    override fun run() {
        controller.cancelReadyTimer()
        controller.onReadyTimeout()
    }
}
