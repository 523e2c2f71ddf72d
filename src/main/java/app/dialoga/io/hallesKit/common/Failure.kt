package app.dialoga.io.hallesKit.common

/**
 * Class that represents a failure result.
 * @param reason the reason of failure.
 */
data class Failure<out Failure>(
    val reason: Failure
) : Result<Nothing, Failure>()
