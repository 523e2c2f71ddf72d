/*
 * Serves as the Compose restart lambda for CallLanguagesDropDown. It keeps the composable's
 * arguments, and when Compose invokes it with a Composer it calls the composable again with the
 * same values.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallLanguagesDropDownContent implements Function2 {
    public final boolean $enabled;
    public final List $languages;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final CallLanguageViewItem $selectedLanguage;
    /**
     * The changed-flags mask from the original call, reused on each restart.
     */
    public final int $$changed;

    public CallLanguagesDropDownContent(List<CallLanguageViewItem> list, CallLanguageViewItem callLanguageViewItem, boolean enabled, Function1<? super CallLanguageViewItem, Unit> onSelect, Modifier modifier, int changed) {
        this.$languages = list;
        this.$selectedLanguage = callLanguageViewItem;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is ORed into the stored mask before updateChangedFlags normalizes it; for example,
        // a stored mask of 6 is passed in as 7. The second invoke argument is ignored.
        CallLanguagesDropDownKt.CallLanguagesDropDown(this.$languages, this.$selectedLanguage, this.$enabled, this.$onSelect, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
