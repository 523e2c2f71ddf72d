/*
 * Declares an interface with no members, so it only serves as a type.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

interface IMPrimaryMembersDataSource
