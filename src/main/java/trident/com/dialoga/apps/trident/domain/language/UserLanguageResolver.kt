/*
 * Declares an empty interface with no members to implement.
 */
package trident.com.dialoga.apps.trident.domain.language

interface UserLanguageResolver {
}
