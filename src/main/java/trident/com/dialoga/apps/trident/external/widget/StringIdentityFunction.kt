/*
 * Returns its string argument unchanged, for use as a pass-through transform.
 */
package trident.com.dialoga.apps.trident.external.widget

public class StringIdentityFunction : Function1<String, String> {
    public override fun invoke(txt: String): String = txt
}
