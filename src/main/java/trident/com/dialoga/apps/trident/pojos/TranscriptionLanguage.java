/*
 * toString always returns the same constant text, whatever the instance; there is no state.
 */
package trident.com.dialoga.apps.trident.pojos;

public class TranscriptionLanguage {
    @Override
    public final String toString() {
        return "null##null";
    }
}
