/*
 * Contract for obtaining a Gson-backed JSON adapter for a given class.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter

import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.ClassGsonAdapter

interface JsonAdapterBuilder {
   fun <T> adapterFor(clazz: Class<T>): ClassGsonAdapter<T>
}
