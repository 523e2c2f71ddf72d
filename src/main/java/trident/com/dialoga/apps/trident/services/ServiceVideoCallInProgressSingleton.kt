/*
 * An object with no members, so it holds no state.
 */
package trident.com.dialoga.apps.trident.services

@Suppress("MemberVisibilityCanBePrivate", "unused")
object ServiceVideoCallInProgressSingleton
