/*
 * One argument-free callback that implementers run on logout.
 */
package trident.com.dialoga.apps.trident.notifiers

interface LogoutNotifier {

    fun onLogout()

}
