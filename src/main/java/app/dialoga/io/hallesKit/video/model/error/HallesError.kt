/*
 * Declares an empty error type that has no fields or behaviour.
 */
package app.dialoga.io.hallesKit.video.model.error

class HallesError
