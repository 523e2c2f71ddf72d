/*
 * Class with an empty companion object and no members of its own.
 */
package trident.com.dialoga.apps.trident.authapi

class AuthApiPushIdParser {

    companion object
}
