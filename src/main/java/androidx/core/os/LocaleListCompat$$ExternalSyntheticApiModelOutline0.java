/*
 * Static helpers that wrap single platform calls: a cast to OutcomeReceiver, and the constructors
 * for ContentInfo, WindowInsets and WindowInsetsAnimation builders and values. Callers can reach
 * these newer Android classes through one method call each. The helpers share no state and can be
 * called in any order.
 */
package androidx.core.os;

import android.content.ClipData;
import android.graphics.Insets;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class LocaleListCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * The cast is unchecked, so a non-null argument of another type throws ClassCastException,
     * while null comes back as null.
     */
    public static OutcomeReceiver m(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static ContentInfo.Builder m(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Starts a builder pre-filled from the given ContentInfo, so the caller only needs to set the
     * fields that change.
     */
    public static ContentInfo.Builder m(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static WindowInsets.Builder m() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder m(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsetsAnimation.Bounds m(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation m(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void m_3() {
    }

    public static void m$1() {
    }
}
