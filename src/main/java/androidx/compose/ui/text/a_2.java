/*
 * Decides whether a text box counts as inside a target rectangle. Case 0 accepts any overlap
 * between the two. Every other case requires the text box's center to lie inside rect2. For
 * example, the box (0,0)-(10,10) has center (5,5), so it counts whenever rect2 contains (5,5).
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class a_2 implements TextInclusionStrategy {

    public final int b;

    public a_2(int i) {
        this.b = i;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.b) {
            case 0:
                return rect.overlaps(rect2);
            default:
                return rect2.contains(rect.getCenter());
        }
    }
}
