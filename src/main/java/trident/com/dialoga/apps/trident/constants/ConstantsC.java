/*
 * Declares no members; its private constructor keeps anyone from creating instances.
 */
package trident.com.dialoga.apps.trident.constants;

public final class ConstantsC {
    private ConstantsC() {
    }
}
