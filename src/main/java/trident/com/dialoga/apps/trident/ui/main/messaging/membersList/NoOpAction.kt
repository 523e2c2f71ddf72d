/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal object NoOpAction: Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
