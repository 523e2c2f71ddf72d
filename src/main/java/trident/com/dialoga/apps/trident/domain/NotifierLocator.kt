/*
 * Declares an empty interface with no members or behavior.
 */
package trident.com.dialoga.apps.trident.domain

interface NotifierLocator {

}
