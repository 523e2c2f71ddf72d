/*
 * Click handler that toggles one day of the week in a Compose-held set of selected days and then
 * reports the new set. It builds a mutable copy of the current set and removes the day if selected
 * is true, or adds it otherwise. It then stores the copy back into the MutableState and passes the
 * state's new value to onDaysChanged. Both variants follow the same steps.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek;

public final class DayToggleAction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    // Whether the day is currently selected; a selected day is removed, any other one added.
    public final boolean selected;
    /**
     * Receives the updated set after each toggle.
     */
    public final Function1 onDaysChanged;
    /**
     * Holds a Set of DayOfWeek that is replaced by a new set on each toggle, never changed in
     * place.
     */
    public final MutableState selectedDays;
    public final DayOfWeek day;

    public DayToggleAction(boolean selected, Function1 onDaysChanged, MutableState selectedDays, DayOfWeek day, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.onDaysChanged = onDaysChanged;
        this.selectedDays = selectedDays;
        this.day = day;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Set set;
        switch (this.variant) {
            case 0:
                if (this.selected) {
                    // A copy is edited so the state receives a new set instead of the same
                    // instance altered in place.
                    set = CollectionsKt.toMutableSet((Set) this.selectedDays.getValue());
                    set.remove(this.day);
                } else {
                    set = CollectionsKt.toMutableSet((Set) this.selectedDays.getValue());
                    set.add(this.day);
                }
                // For example, with the set {A} and selected false for day B, the state becomes
                // {A, B}; with selected true for day A, it becomes empty.
                this.selectedDays.setValue(set);
                // The value is read back from the state, so the callback receives exactly what the
                // state now holds.
                Set days = (Set) this.selectedDays.getValue();
                this.onDaysChanged.invoke(days);
                return Unit.INSTANCE;
            default:
                // Because selected is fixed at construction, invoking the same object again
                // repeats the same add or remove, and adding a day already present leaves the set
                // unchanged.
                if (this.selected) {
                    set = CollectionsKt.toMutableSet((Set) this.selectedDays.getValue());
                    set.remove(this.day);
                } else {
                    set = CollectionsKt.toMutableSet((Set) this.selectedDays.getValue());
                    set.add(this.day);
                }
                this.selectedDays.setValue(set);
                Set updatedDays = (Set) this.selectedDays.getValue();
                this.onDaysChanged.invoke(updatedDays);
                return Unit.INSTANCE;
        }
    }
}
