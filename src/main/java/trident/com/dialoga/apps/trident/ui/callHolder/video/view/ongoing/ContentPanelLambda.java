/*
 * Takes a (Composer, Integer) pair and calls one of four composable functions again with arguments
 * captured at construction. Each constructor fixes classId to 0, 1, 2 or 3, and that value picks
 * the matching branch in invoke. The shared slots subject, extra and onFirst through onSixth carry
 * a different meaning per classId, and invoke casts them back to the types that branch needs. The
 * stored changed mask is passed on with its lowest bit set, after updateChangedFlags has adjusted
 * it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecordPlayerViewKt;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecordPlayerViewState;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.TopActionsState;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewKt;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsState;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewKt;

public final /* synthetic */ class ContentPanelLambda implements Function2 {
    /**
     * The changed mask as given by the caller; invoke ORs in 1 before passing it on.
     */
    public final /* synthetic */ int changed;
    /**
     * Set only by the constructors, to a value from 0 to 3. It must agree with the types stored in
     * the shared slots, or the casts in invoke fail.
     */
    public final /* synthetic */ int classId;
    /**
     * Case 0 holds a ScreenSharingVideoCallViewState here, case 1 an
     * AudioMessageRecordPlayerViewState, case 2 a TopActionsState and case 3 a Modifier.Companion.
     */
    public final /* synthetic */ Object subject;
    /**
     * Case 0 holds a ComposableLambdaImpl here, case 1 a Function1, case 2 an ArrayList and case 3
     * a ContactDetailsState.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Function0 onFirst;
    /**
     * Typed as Function because it holds a Function0 in cases 0 and 1 but a Function1 in cases 2
     * and 3.
     */
    public final /* synthetic */ Function onSecond;
    /**
     * Typed as Function because it holds a Function1 in case 2 and a Function0 in the other cases.
     */
    public final /* synthetic */ Function onThird;
    public final /* synthetic */ Function0 onFourth;
    public final /* synthetic */ Function0 onFifth;
    public final /* synthetic */ Function0 onSixth;

    public /* synthetic */ ContentPanelLambda(ScreenSharingVideoCallViewState screenSharingVideoCallViewState, ComposableLambdaImpl composableLambdaImpl, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.classId = 0;
        this.subject = screenSharingVideoCallViewState;
        this.extra = composableLambdaImpl;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.onFifth = function05;
        this.onSixth = function06;
        this.changed = i;
    }

    /**
     * This constructor puts its Function1 in extra instead of a callback slot, so the six
     * Function0 arguments can fill onFirst through onSixth.
     */
    public /* synthetic */ ContentPanelLambda(AudioMessageRecordPlayerViewState audioMessageRecordPlayerViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, int i) {
        this.classId = 1;
        this.subject = audioMessageRecordPlayerViewState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.onFifth = function05;
        this.extra = function1;
        this.onSixth = function06;
        this.changed = i;
    }

    /**
     * The argument order differs from the slot order here. The two Function1 values go to onSecond
     * and onThird, while the first Function0 goes to onFirst. Invoke undoes this by passing
     * onSecond and onThird first.
     */
    public /* synthetic */ ContentPanelLambda(TopActionsState topActionsState, ArrayList arrayList, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.classId = 2;
        this.subject = topActionsState;
        this.extra = arrayList;
        this.onSecond = function1;
        this.onThird = function12;
        this.onFirst = function0;
        this.onFourth = function02;
        this.onFifth = function03;
        this.onSixth = function04;
        this.changed = i;
    }

    /**
     * Modifier.Companion is stored in subject and the details state in extra. This matches the
     * order ContactDetailsView expects in the default branch.
     */
    public /* synthetic */ ContentPanelLambda(Modifier.Companion companion, ContactDetailsState contactDetailsState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.classId = 3;
        this.subject = companion;
        this.extra = contactDetailsState;
        this.onFirst = function0;
        this.onSecond = function1;
        this.onThird = function02;
        this.onFourth = function03;
        this.onFifth = function04;
        this.onSixth = function05;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // If changed is 6, the value 6 | 1 = 7 goes into updateChangedFlags. A mask that
                // already has bit 0 set passes through that OR unchanged.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenSharingVideoCallViewKt.ScreenSharingVideoCallContent((ScreenSharingVideoCallViewState) this.subject, (ComposableLambdaImpl) this.extra, this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, a);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AudioMessageRecordPlayerViewKt.AudioMessageRecordPlayerView((AudioMessageRecordPlayerViewState) this.subject, this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, this.onFourth, this.onFifth, (Function1) this.extra, this.onSixth, composer2, a2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                THOTBrainTopBarActionsViewKt.TopBarActionsView((TopActionsState) this.subject, (ArrayList) this.extra, (Function1) this.onSecond, (Function1) this.onThird, this.onFirst, this.onFourth, this.onFifth, this.onSixth, composer3, a3);
                return Unit.INSTANCE;
            // Every classId other than 0, 1 and 2 reaches this branch. Only the fourth constructor
            // stores a Modifier.Companion in subject, so only it fits the casts here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactDetailsViewKt.ContactDetailsView((Modifier.Companion) this.subject, (ContactDetailsState) this.extra, this.onFirst, (Function1) this.onSecond, (Function0) this.onThird, this.onFourth, this.onFifth, this.onSixth, composer4, a4);
                return Unit.INSTANCE;
        }
    }
}
