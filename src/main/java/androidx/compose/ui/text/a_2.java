package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class a_2 implements TextInclusionStrategy {

    public final int b;

    /**
     * b selects the inclusion test. Every value other than 0 takes the default branch.
     */
    public a_2(int i) {
        this.b = i;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion;
        switch (this.b) {
            case 0:
                companion = TextInclusionStrategy.Companion.a;
                return rect.v(rect2);
            default:
                companion = TextInclusionStrategy.Companion.a;
                return rect2.f(rect.k());
        }
    }
}
