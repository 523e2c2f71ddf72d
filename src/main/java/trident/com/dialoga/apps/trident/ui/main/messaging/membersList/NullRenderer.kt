/*
 * Ignores its argument and returns null for every input.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal object NullRenderer: Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(it: kotlin.Any?): kotlin.Any? {
        return null;
    }
}
