/*
 * Static helpers that bundle repeated call sequences from Compose layout, animation and drawing
 * code, plus Room schema text and plain string concatenation, so call sites share one method
 * instead of repeating the steps. No method keeps state. Several change the list, map, builder or
 * composer passed in rather than returning a new one. Pairs ending in Impl run the same steps as
 * their partner, one taking the Composer interface and one the concrete ComposerImpl.
 */
package app.deferred;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.ULong;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

public final class ComposeHelpersKt {

    public static void startKeyedContent(final int key, final Composer composer, final int index, final Function2 content) {
        composer.p(key);
        composer.j(index, content);
    }

    /**
     * Same p-then-j sequence as startKeyedContent, for callers that hold the concrete
     * ComposerImpl.
     */
    public static void startKeyedContentImpl(final int key, final ComposerImpl composer, final int index, final Function2 content) {
        composer.p(key);
        composer.j(index, content);
    }

    public static void resetDrawContext(final CanvasDrawScope$drawContext$1 drawContext, final long size) {
        drawContext.a().j();
        drawContext.k(size);
    }

    public static boolean isNotNull(final Object object) {
        return object != null;
    }

    /**
     * Adds b() and c() and multiplies by 1,000,000, turning a millisecond total into nanoseconds;
     * e.g. b() = 300 and c() = 50 give 350 * 1,000,000 = 350,000,000.
     */
    public static long totalDurationNanos(final VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec) {
        final int millis = vectorizedDurationBasedAnimationSpec.c();
        return (vectorizedDurationBasedAnimationSpec.b() + millis) * 1000000L;
    }

    /**
     * The comparison is inclusive, so a play time exactly equal to d() already counts as finished.
     */
    public static boolean isFinishedAt(final Animation animation, final long playTime) {
        return playTime >= animation.d();
    }

    /**
     * Shifts value out of a frame whose origin is originOffset, scales the distance and shifts it
     * onto targetOffset; e.g. value 10, origin 2, scale 3, target 1 gives (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleOffset(final float value, final float originOffset, final float scaleFactor, final float targetOffset) {
        return (value - originOffset) * scaleFactor + targetOffset;
    }

    /**
     * Mixes the raw bits of the float into a hash step; e.g. 0.0f has bits 0, so seed 5 and
     * multiplier 31 give 155. Because raw bits are used, 0.0f and -0.0f hash differently, and int
     * overflow wraps silently.
     */
    public static final int hashFloatBits(final float value, final int seed, final int multiplier) {
        return (Float.floatToIntBits(value) + seed) * multiplier;
    }

    /**
     * The measured result is appended to the caller's list as a side effect; the return value is
     * initialValue + increment whatever was measured, e.g. 2 and 1 give 3.
     */
    public static int measureAndAccumulate(final Measurable measurable, final long constraints, ArrayList placeables, final int initialValue, final int increment) {
        placeables.add(measurable.V(constraints));

        return initialValue + increment;
    }

    /**
     * Java long multiplication wraps modulo 2^64, which gives the same bits as an unsigned 64-bit
     * product; e.g. value -1 (unsigned 2^64 - 1) times 2 gives -2, read as unsigned 2^64 - 2.
     */
    public static long multiplyUnsigned(final long value, final long multiplier) {
        return ULong.constructor_impl(ULong.constructor_impl(value) * multiplier);
    }

    /**
     * The instance passed to composer.p is the one returned, so the caller and the composer share
     * a single canceller.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCoroutineScopeCanceller(final ContextScope coroutineContext, final ComposerImpl composer) {
        CompositionScopedCoroutineScopeCanceller scope = new CompositionScopedCoroutineScopeCanceller(coroutineContext);

        composer.p(scope);

        return scope;
    }

    public static MeasurePolicy boxMeasurePolicy(final Alignment.Companion companion, final boolean propagateMinConstraints) {
        // getClass() throws NullPointerException on a null companion, so it acts as a null check.
        // The companion is otherwise unused, and the alignment comes from Alignment.Companion.o().
        companion.getClass();

        return BoxKt.f(Alignment.Companion.o(), propagateMinConstraints);
    }

    /**
     * Counts from the end, with index 1 meaning the last element. Index 0, or an index larger than
     * the size, makes get throw IndexOutOfBoundsException.
     */
    public static Object peekFromEnd(final int index, final ArrayList arrayList) {
        return arrayList.get(arrayList.size() - index);
    }

    /**
     * e.g. appendInt(5, "id=") returns "id=5". A null prefix makes the StringBuilder constructor
     * throw NullPointerException.
     */
    public static String appendInt(final int value, final String string) {
        return new StringBuilder(string).append(value).toString();
    }

    public static String appendIntWithSuffix(final int value, final String string, final String suffix) {
        return new StringBuilder(string).append(value).append(suffix).toString();
    }

    public static String appendLong(final long value, final String string) {
        return new StringBuilder(string).append(value).toString();
    }

    /**
     * Appends into the caller's builder, so sb keeps the added text after the call as well as
     * returning it.
     */
    public static String appendLongAndString(final long value, final String string, final StringBuilder sb) {
        return sb.append(value).append(string).toString();
    }

    public static String appendIntAndChar(final String string, final int value, final char c) {
        return new StringBuilder(string).append(value).append(c).toString();
    }

    /**
     * e.g. ("row ", 2, " col ", 7, "") gives "row 2 col 7".
     */
    public static String buildIndexedString(final String before, final int offset, final int index, final String between, final String after) {
        return new StringBuilder(before).append(offset).append(between).append(index).append(after).toString();
    }

    public static String concatTableInfos(final String before, final TableInfo fromInfo, final String between, final TableInfo toInfo) {
        return new StringBuilder(before).append(fromInfo).append(between).append(toInfo).toString();
    }

    public static String appendFloatAndChar(final StringBuilder sb, final float value, final char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendIntAndCharTo(final StringBuilder sb, final int value, final char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendBooleanAndString(final StringBuilder sb, final boolean value, final String string) {
        return sb.append(value).append(string).toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderWithIntAndSuffix(final int integer, final String string, final String suffix) {
        return new StringBuilder(string).append(integer).append(suffix);
    }

    public static StringBuilder newBuilderConcat(final String fromInfo, final String toInfo) {
        return new StringBuilder().append(fromInfo).append(toInfo);
    }

    public static StringBuilder newBuilderConcat3(String before, String fromInfo, String toInfo) {
        return new StringBuilder(before).append(fromInfo).append(toInfo);
    }

    /**
     * put replaces any earlier column with the same name. The returned set is new and empty and
     * has no tie to the map.
     */
    public static LinkedHashSet putColumnAndNewSet(final LinkedHashMap columnsMap, final String columnName, final TableInfo.Column columnInfo) {
        columnsMap.put(columnName, columnInfo);
        return new LinkedHashSet();
    }

    /**
     * Reads the factory from ComposeUiNode.Companion.a() before calling composer.B(), then returns
     * it. The passed companion is only null-checked through getClass().
     */
    public static Function0 createNodeFactory(final ComposeUiNode.Companion companion, final ComposerImpl composer) {
        companion.getClass();
        Function0 retval = ComposeUiNode.Companion.a();

        composer.B();

        return retval;
    }

    /**
     * Runs Updater.b on the first composer with the measure policy and then on the second with the
     * composition local map, each paired with the value from ComposeUiNode.Companion.c() or e().
     * It returns ComposeUiNode.Companion.b() for the caller to use next.
     */
    public static Function2 updateNodeState(
            final Composer compositionComposer,
            final MeasurePolicy measurePolicy,
            final Composer currentCompositeKeyHashCodeComposer,
            final PersistentCompositionLocalMap compositionLocalMap
    ) {
        Function2 retval;

        Updater.b(compositionComposer, measurePolicy, ComposeUiNode.Companion.c());
        Updater.b(currentCompositeKeyHashCodeComposer, compositionLocalMap, ComposeUiNode.Companion.e());

        retval = ComposeUiNode.Companion.b();

        return retval;
    }

    public static Function2 updateNodeStateImpl(
            final ComposerImpl compositionComposer,
            final MeasurePolicy measurePolicy,
            final ComposerImpl currentCompositeKeyHashCodeComposer,
            final PersistentCompositionLocalMap compositionLocalMap
    ) {
        Function2 retval;

        Updater.b(compositionComposer, measurePolicy, ComposeUiNode.Companion.c());
        Updater.b(currentCompositeKeyHashCodeComposer, compositionLocalMap, ComposeUiNode.Companion.e());

        retval = ComposeUiNode.Companion.b();

        return retval;
    }

}
