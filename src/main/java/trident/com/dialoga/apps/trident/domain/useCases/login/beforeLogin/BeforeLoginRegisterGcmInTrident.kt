/*
 * Implements the empty BeforeLoginDelegate and declares no members of its own.
 */
package trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin

class BeforeLoginRegisterGcmInTrident : BeforeLoginDelegate {

}
