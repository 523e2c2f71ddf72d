/*
 * Declares an empty marker interface that has no members.
 */
package trident.com.dialoga.apps.trident.mezu

interface OnConnectedObserver
