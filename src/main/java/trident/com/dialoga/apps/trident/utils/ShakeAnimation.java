/*
 * Declares an empty public class holding no state and no behaviour.
 */
package trident.com.dialoga.apps.trident.utils;

public class ShakeAnimation {
}
