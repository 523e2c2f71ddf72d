/*
 * Wraps a bound function reference so that calling it runs requestScreenSharingPermission on the
 * bound CallActivity.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference bound to a CallActivity instance.
private class RequestScreenSharingPermissionAction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

  /**
   * The cast throws ClassCastException if the bound receiver is not a CallActivity.
   */
  override fun invoke() {
    (receiver as CallActivity).requestScreenSharingPermission()
  }
}
