/*
 * Parses JSON into the fixed class given at construction, using the supplied Gson instance and
 * that class's type token.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ClassGsonAdapter<T>(private val clazz: Class<T>, private val gson: Gson) : GsonAdapterBase<T>() {
   override fun fromJson(json: String): T = gson.fromJson(json, TypeToken.get(clazz))
}
