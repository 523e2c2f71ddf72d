/*
 * Contract for turning a JSON string into a value, or null.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter

interface JsonAdapter<T> {
   fun fromJson(json: String): T?
}
