/*
 * Marker interface with no members that any class may implement.
 */
package trident.com.dialoga.apps.trident.adapters

interface OnDocumentFileFound
