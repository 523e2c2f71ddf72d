/*
 * Declares an empty abstract base class with no members.
 */
package trident.com.dialoga.apps.trident.domain

abstract class EventHandler
