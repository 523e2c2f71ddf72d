/*
 * Contract with two lifecycle calls, reset and stop, both returning nothing.
 */
package trident.com.dialoga.apps.trident.domain

interface TridentEngine {
    fun reset()
    fun stop()
}
