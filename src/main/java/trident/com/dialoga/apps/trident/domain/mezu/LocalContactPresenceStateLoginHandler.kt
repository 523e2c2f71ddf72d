/*
 * Declares an injectable login listener that adds no behavior of its own.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.LoginListener

class LocalContactPresenceStateLoginHandler @Inject constructor(

) : LoginListener {
}
