/*
 * Static helpers that create request builders for the Android ad-services measurement and topics
 * APIs, and that read a per-class value from a coroutine constructor cache. They keep no state of
 * their own.
 */
package androidx.tracing;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static WebTriggerRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Returns whatever the cache object's get yields for cls, without any cast or check.
     */
    public static Object m(ClassValueCtorCache$cache$1 classValueCtorCache$cache$1, Class cls) {
        return classValueCtorCache$cache$1.get(cls);
    }

    public static void m_3() {
    }

    public static void m$1() {
    }
}
