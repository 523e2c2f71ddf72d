package app.dialoga.io.hallesKit.common

/**
 * Class that represents a successful result.
 */
data class Success<Success>(
    val value: Success
) : Result<Success, Nothing>()
