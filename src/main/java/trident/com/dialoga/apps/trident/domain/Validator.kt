/*
 * Generic check that reports whether a given field value is invalid.
 */
package trident.com.dialoga.apps.trident.domain

interface Validator<T> {
    fun isInvalid(field: T): Boolean
}
