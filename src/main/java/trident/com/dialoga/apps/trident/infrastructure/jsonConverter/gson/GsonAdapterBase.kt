/*
 * Common Gson-side base, implementing JsonAdapter with no behaviour of its own.
 */
package trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson

import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapter

abstract class GsonAdapterBase<T> : JsonAdapter<T>
