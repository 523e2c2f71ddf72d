/*
 * One Function2 class that renders one of ten screens or widgets by kind, across the multimedia
 * preview, phonebook, share-with and storm areas. Compose calls invoke with a Composer and an
 * Integer. The two stored objects are cast to the parameter types of the chosen composable and
 * passed as its first two arguments. Kinds 0 to 8 map to fixed targets, and any other value falls
 * through to the storm call-record detail screen.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewKt;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactViewKt;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactViewModel;
import trident.com.dialoga.apps.trident.ui.shareWith.view.DailySelectionKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.DailySelectionState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareDatePickerButtonKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareScheduledDialogKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareScheduledDialogState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotListItemViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.WeeklySelectionKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.WeeklySelectionState;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewKt;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewKt;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewModel;

public final class PreviewRouteComposable implements Function2 {
    public final int kind;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * kind is the third argument and firstArgument the first. For example, (viewModel, 0, 2,
     * callback) renders EditPhonebookContactView with viewModel and callback.
     */
    public PreviewRouteComposable(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.firstArgument = obj;
        this.secondArgument = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Object obj3 = this.secondArgument;
        Object obj4 = this.firstArgument;
        // The casts depend on kind. If the stored objects do not match the target's types, for
        // instance a String stored with kind 4, which expects a Date and a Function1, invoke
        // throws ClassCastException.
        switch (i) {
            // Kinds 0, 1, 2, 5, 8 and the default expect a Function0 as the second object, kinds
            // 3, 4 and 7 a Function1, and kind 6 a Modifier.
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MultiMediaPrevisualizationScreenKt.MultiMediaPreviewRoute((MultiMediaPrevisualizationViewModel) obj4, (Function0) obj3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AddPhonebookContactViewKt.AddPhonebookContactViewWrapper((AddPhonebookContactViewModel) obj4, (Function0) obj3, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                EditPhonebookContactViewKt.EditPhonebookContactView((EditPhonebookContactViewModel) obj4, (Function0) obj3, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DailySelectionKt.DailySelection((DailySelectionState) obj4, (Function1) obj3, composer, changed4);
                return Unit.INSTANCE;
            // Kind 4 is the only kind whose first object is a plain Date rather than a view model,
            // state or item.
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareDatePickerButtonKt.ExternalShareDatePickerButton((Date) obj4, (Function1) obj3, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareScheduledDialogKt.ExternalShareScheduledDialog((ExternalShareScheduledDialogState) obj4, (Function0) obj3, composer, changed6);
                return Unit.INSTANCE;
            // Here the second object is a Compose Modifier, not a callback.
            case 6:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareThotListItemViewKt.ExternalShareThotListItem((ExternalShareThotItem) obj4, (Modifier) obj3, composer, changed7);
                return Unit.INSTANCE;
            case 7:
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                WeeklySelectionKt.WeeklySelection((WeeklySelectionState) obj4, (Function1) obj3, composer, changed8);
                return Unit.INSTANCE;
            case 8:
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                StormContactDetailViewKt.StormContactDetailView((StormContactDetailViewModel) obj4, (Function0) obj3, composer, changed9);
                return Unit.INSTANCE;
            // Any kind outside 0 to 8, including negatives, lands here and casts the first object
            // to StormCallRecordContactDetailViewModel.
            default:
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
                StormCallRecordContactDetailViewKt.StormCallRecordContactDetailScreen((StormCallRecordContactDetailViewModel) obj4, (Function0) obj3, composer, changed10);
                return Unit.INSTANCE;
        }
    }
}
