/*
 * Reads remote config values by key and picks a Firebase getter from the requested class. Any
 * other class is fetched as a string and parsed by an adapter from the injected builder.
 */
package trident.com.dialoga.apps.trident.infrastructure.remoteConfig

import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder

class FirebaseRemoteConfigProviderRead @Inject constructor(
   private val remoteConfig: FirebaseRemoteConfig,
   private val jsonAdapterBuilder: JsonAdapterBuilder
) : RemoteConfigProviderRead {

   override fun <T : Any?> getValue(
      key: String,
      clazz: Class<T>,
      defaultValue: T?,
   ): T? {
      // These cases match primitive class objects, so a boxed class such as java.lang.Double falls
      // to the JSON branch. The default value is used only there, when parsing yields null.
      return when (clazz) {
         Double::class.java -> remoteConfig.getDouble(key) as T
         Boolean::class.javaPrimitiveType -> remoteConfig.getBoolean(key) as T
         Long::class.java -> remoteConfig.getLong(key) as T
         else -> {
            val json = remoteConfig.getString(key)
            val jsonAdapter = jsonAdapterBuilder.adapterFor(clazz)
            jsonAdapter.fromJson(json) ?: defaultValue
         }
      }
   }
}
