package app.dialoga.io.hallesKit.common

/**
 * Possible device types.
 */
object DeviceType {
    /** web */
    const val web = 0

    /** android device */
    const val android = 1

    /** ios device */
    const val iOS = 2
}
