/*
 * Implements IMPrimaryMembersDataSource with an empty body, adding no members of its own.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

class NullIMPrimaryMembersDataSource : IMPrimaryMembersDataSource {
}
