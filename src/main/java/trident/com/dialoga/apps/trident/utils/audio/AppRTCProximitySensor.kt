/*
 * Implements Android's SensorEventListener for sensor reading and accuracy callbacks; it holds no
 * fields, and its companion object declares no members.
 */
package trident.com.dialoga.apps.trident.utils.audio

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class AppRTCProximitySensor : SensorEventListener
{
    override fun onSensorChanged(event: SensorEvent)
    {
        throw NullPointerException()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int)
    {
        throw NullPointerException()
    }

    companion object
}
