/*
 * A process-wide holder for the current TridentConnectionService, which is null until set or after
 * being cleared.
 */
package trident.com.dialoga.apps.trident.services.connectionService

object TridentConnectionServiceManager {
    private var service: TridentConnectionService?= null

    fun getService() = service

    fun setService(service: TridentConnectionService?){
        this.service = service
    }
}
