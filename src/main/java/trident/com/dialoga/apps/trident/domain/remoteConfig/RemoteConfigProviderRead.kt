package trident.com.dialoga.apps.trident.domain.remoteConfig

interface RemoteConfigProviderRead {

    /**
     * The value stored under [key], read as [clazz]; [defaultValue] stands in when a JSON value
     * can't be read.
     */
    fun <T : Any?> getValue(key: String, clazz: Class<T>, defaultValue: T?): T?

}
