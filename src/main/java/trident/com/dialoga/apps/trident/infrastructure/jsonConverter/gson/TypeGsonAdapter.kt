/*
 * Gson adapter variant constructed with no Gson instance or target class.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson

class TypeGsonAdapter<T> : GsonAdapterBase<T>() {
   override fun fromJson(json: String): T {
      throw NullPointerException()
   }
}
