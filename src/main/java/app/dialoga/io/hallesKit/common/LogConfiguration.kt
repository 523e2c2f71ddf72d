package app.dialoga.io.hallesKit.common

/**
 * This class is just holding logging configuration.
 */
object LogConfiguration {
    /**
     * Off by default. It is one flag for the whole process.
     */
    var log: Boolean = false
}
