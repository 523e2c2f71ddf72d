/*
 * Declares a public class with no fields, methods or behavior.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver;

public class BroadcastListUtils {
}
