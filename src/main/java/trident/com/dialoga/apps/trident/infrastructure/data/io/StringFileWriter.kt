/*
 * Declares an empty class that has no state and no methods.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.io

class StringFileWriter {
}
