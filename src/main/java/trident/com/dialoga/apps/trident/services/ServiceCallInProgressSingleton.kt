/*
 * Holds the running ServiceCallInProgress: set in its onCreate, reset to null in its onDestroy.
 */
package trident.com.dialoga.apps.trident.services

object ServiceCallInProgressSingleton {

    private var serviceInstance: ServiceCallInProgress? = null

    var instance: ServiceCallInProgress?
        get() = serviceInstance
        set(value) {
            serviceInstance = value
        }

}
