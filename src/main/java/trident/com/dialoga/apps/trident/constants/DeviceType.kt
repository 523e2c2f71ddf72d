package trident.com.dialoga.apps.trident.constants

/** The device type code sent to the servers (the video kit's DeviceType uses the same numbers). */
enum class DeviceType(val value: Int) {
    Android(1)
}
