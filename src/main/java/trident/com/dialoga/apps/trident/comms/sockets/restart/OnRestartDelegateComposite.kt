/*
 * Declares an OnRestartDelegate whose members all come from the interface's own bodies.
 */
package trident.com.dialoga.apps.trident.comms.sockets.restart

import trident.com.dialoga.apps.trident.comms.sockets.OnRestartDelegate

class OnRestartDelegateComposite : OnRestartDelegate
