package trident.com.dialoga.apps.trident.domain.remoteConfig

interface RemoteConfigProviderRead {

    /**
     * The default is nullable and the result untyped, so callers cast.
     */
    fun getValue(defaultFlag: Boolean?): Any?

}
