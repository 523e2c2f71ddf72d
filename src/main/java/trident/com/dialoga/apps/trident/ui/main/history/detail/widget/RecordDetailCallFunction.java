/*
 * One Function1 class that serves as twenty different callbacks into ZenleLinDetailFragment,
 * selected by an index fixed at construction. invoke casts its argument to the type the chosen
 * static fragment method takes. That is a String for most targets, an Integer for setAvatarIcon,
 * bindIcon and bindSecondaryIcon, a Boolean for setAssistVisibility and setStatusIcon, and a List
 * for updateAttendees. It then returns whatever that method returns.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordDetailCallFunction implements Function1 {
    /**
     * Picks the target in invoke: 0 to 18 each have their own case, and any other value, including
     * negatives, goes to setTimeText.
     */
    public final int index;
    /**
     * The fragment passed as the first argument to every static target method.
     */
    public final ZenleLinDetailFragment fragment;

    public RecordDetailCallFunction(ZenleLinDetailFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object recordTitle;
        // A wrong argument type for the chosen index fails at the cast before the fragment method
        // runs; for example, index 5 with a String throws ClassCastException.
        switch (this.index) {
            case 0:
                recordTitle = ZenleLinDetailFragment.setRecordTitle(this.fragment, (String) obj);
                break;
            case 1:
                recordTitle = ZenleLinDetailFragment.setNoteText(this.fragment, (String) obj);
                break;
            case 2:
                recordTitle = ZenleLinDetailFragment.setPrimaryText(this.fragment, (String) obj);
                break;
            case 3:
                recordTitle = ZenleLinDetailFragment.setSummaryText(this.fragment, (String) obj);
                break;
            case 4:
                recordTitle = ZenleLinDetailFragment.setQualityText(this.fragment, (String) obj);
                break;
            case 5:
                // Index 5 expects a boxed Integer; a null argument makes the cast succeed and
                // passes null through.
                recordTitle = ZenleLinDetailFragment.setAvatarIcon(this.fragment, (Integer) obj);
                break;
            case 6:
                recordTitle = ZenleLinDetailFragment.setHeaderText(this.fragment, (String) obj);
                break;
            case 7:
                recordTitle = ZenleLinDetailFragment.setRecordSubtitle(this.fragment, (String) obj);
                break;
            case 8:
                recordTitle = ZenleLinDetailFragment.setDetailText(this.fragment, (String) obj);
                break;
            case 9:
                recordTitle = ZenleLinDetailFragment.setSecondaryText(this.fragment, (String) obj);
                break;
            case 10:
                recordTitle = ZenleLinDetailFragment.setSubtitleText(this.fragment, (String) obj);
                break;
            case 11:
                recordTitle = ZenleLinDetailFragment.setCallerText(this.fragment, (String) obj);
                break;
            case 12:
                recordTitle = ZenleLinDetailFragment.setDateText(this.fragment, (String) obj);
                break;
            case 13:
                // Index 13 and index 15 both expect a Boolean rather than a String.
                recordTitle = ZenleLinDetailFragment.setAssistVisibility(this.fragment, (Boolean) obj);
                break;
            case 14:
                // The raw List cast checks only that the argument is a List; its element types are
                // checked only when the fragment reads them.
                recordTitle = ZenleLinDetailFragment.updateAttendees(this.fragment, (List) obj);
                break;
            case 15:
                recordTitle = ZenleLinDetailFragment.setStatusIcon(this.fragment, (Boolean) obj);
                break;
            case 16:
                recordTitle = ZenleLinDetailFragment.bindIcon(this.fragment, (Integer) obj);
                break;
            case 17:
                recordTitle = ZenleLinDetailFragment.bindSecondaryIcon(this.fragment, (Integer) obj);
                break;
            case 18:
                recordTitle = ZenleLinDetailFragment.setDurationText(this.fragment, (String) obj);
                break;
            default:
                // Reached by index 19 and by any index outside 0 to 18, so a mistyped index
                // silently lands here.
                recordTitle = ZenleLinDetailFragment.setTimeText(this.fragment, (String) obj);
                break;
        }
        // The fragment method's result goes back to the caller unchanged as the function's result.
        return recordTitle;
    }
}
