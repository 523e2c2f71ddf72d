/*
 * Marker interface declaring no members, with no behavior of its own.
 */
package trident.com.dialoga.apps.trident.domain

interface TridentEngineDelegate
