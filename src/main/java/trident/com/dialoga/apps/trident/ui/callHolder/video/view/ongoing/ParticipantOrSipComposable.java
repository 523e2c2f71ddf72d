/*
 * Re-runs one of two small composables for a stored model. Kind 0 draws a hidden remote
 * participant view, and any other kind draws a country row from the international SIP phones
 * dialog.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantOrSipComposable implements Function2 {
    public final int kind;
    public final Object model;

    /**
     * Only the second int is kept, as kind. The model must match it: invoke casts model to
     * HiddenRemoteParticipantViewState for kind 0 and to CountryInfo otherwise, and throws
     * ClassCastException on a mismatch.
     */
    public ParticipantOrSipComposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.model = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HiddenRemoteParticipantViewKt.HiddenRemoteParticipantView((HiddenRemoteParticipantViewState) this.model, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                InternationalSipPhonesDialogKt.CountryItem((CountryInfo) this.model, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
