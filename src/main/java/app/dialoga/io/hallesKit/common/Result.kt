package app.dialoga.io.hallesKit.common

/**
 * Util class to represent success and failure.
 *
 * @param Success Object like a call object, message, etc.
 * @param Failure Reason of failure.
 */
sealed class Result<out Success, out Failure>
