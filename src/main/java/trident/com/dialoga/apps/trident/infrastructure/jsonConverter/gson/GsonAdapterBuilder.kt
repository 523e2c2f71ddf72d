/*
 * Builds a class adapter for each requested class, and every adapter it creates shares the single
 * Gson instance passed at construction.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson

import com.google.gson.Gson

import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder

class GsonAdapterBuilder(private val gson: Gson) : JsonAdapterBuilder {
   override fun <T> adapterFor(clazz: Class<T>): ClassGsonAdapter<T> = ClassGsonAdapter(clazz, gson)
}
