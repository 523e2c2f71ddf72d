/*
 * Implements the empty OnDoLoginDelegate and declares no members of its own.
 */
package trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin

class OnDoLoginUpdateToken : OnDoLoginDelegate {

}
