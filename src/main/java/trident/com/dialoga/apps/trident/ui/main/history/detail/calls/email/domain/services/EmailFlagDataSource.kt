/*
 * Contract for the stored email flag, bound to a SharedPreferences implementation.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services

interface EmailFlagDataSource {
    fun getEmailFlag(): Boolean
    fun setEmailFlag(flag: Boolean): Unit?
}
