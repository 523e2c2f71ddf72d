/*
 * Wraps one target object and a variant number as a no-argument Kotlin function, so one class can
 * serve several click or dismiss callbacks. invoke casts the target to the type its variant
 * expects and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewFragment;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewFragment;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDataItem;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailFragment;

public final class ActionDispatcher implements Function0 {
    // Selects which action runs against the target
    public final int variant;
    public final Object target;

    /**
     * The target comes first, then the variant. Nothing checks that the target's type matches the
     * variant.
     */
    public ActionDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object obj = this.target;
                // A null onClick is skipped rather than called, so for an item without a handler
                // the click does nothing.
                Function0<Unit> onClick = ((GroupListItemViewData) obj).getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ((StormCallPreviewFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 2:
                ((StormContactDetailViewFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 3:
                ((StormCallRecordContactDetailFragment) this.target).dismiss();
                return Unit.INSTANCE;
            // Every variant outside 0 to 3, negatives included, lands here and needs a
            // StormCallRecordContactDataItem. Any other target type fails the cast with
            // ClassCastException.
            default:
                Object obj2 = this.target;
                Function0<Unit> onClick2 = ((StormCallRecordContactDataItem) obj2).getOnClick();
                if (onClick2 != null) {
                    onClick2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
