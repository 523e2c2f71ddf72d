/*
 * Raised with a message when a required runtime permission is missing.
 */
package io.dialoga.location

class NoPermissionGrantedException(message: String) : Exception(message)
