/*
 * Keeps one process-wide list of weakly held URL progress listeners and passes each progress event
 * on to them. addListener and removeListener match listeners by identity through findReference, so
 * a listener is stored at most once. The broadcast listener walks the same list, forwards the
 * event to each live listener and drops entries whose referent has been collected. Because
 * listeners are held weakly, a listener with no other strong reference can disappear without
 * removeListener being called.
 */
package co.galretra.hongmi.glide.progress;

import com.bumptech.glide.load.engine.GlideException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressDispatcher {

    /**
     * Each single add, remove, get or size call is synchronized on the list.
     */
    private static List<WeakReference<UrlProgressListener>> listeners = Collections
            .synchronizedList(new ArrayList<>());

    public static void addListener(UrlProgressListener l) {
        // Adding a listener that is already registered keeps the single existing entry.
        if (l != null && findReference(l) == null) {
            listeners.add(new WeakReference<>(l));
        }
    }

    public static void removeListener(UrlProgressListener l) {
        if (l != null) {
            WeakReference<UrlProgressListener> reference = findReference(l);
            if (reference != null) {
                // Removal goes by the WeakReference object that was found, since the list holds
                // references and not listeners.
                listeners.remove(reference);
            }
        }
    }

    private static WeakReference<UrlProgressListener> findReference(UrlProgressListener listener) {
        if (listener == null) {
            return null;
        }
        if (listeners == null || listeners.size() == 0) {
            return null;
        }
        WeakReference<UrlProgressListener> l;
        for (int i = 0; i < listeners.size(); ++i) {
            l = listeners.get(i);
            // The match uses ==, so two distinct but equal listeners count as different. A cleared
            // reference returns null and never matches the non-null argument.
            if (l.get() == listener) {
                return l;
            }
        }
        return null;
    }

    private static final UrlProgressListener broadcastListener = new UrlProgressListener() {
        @Override
        public void onUrlProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException dataSource) {
            if (listeners == null || listeners.size() == 0) {
                return;
            }
            UrlProgressListener l;
            for (int i = 0; i < listeners.size(); ++i) {
                l = listeners.get(i).get();
                if (l == null) {
                    // The i-- keeps the index on the element that shifted into slot i. With [A,
                    // cleared, B], i=1 is removed, i drops to 0 and then steps to 1, so B is still
                    // delivered.
                    listeners.remove(i--);
                } else {
                    l.onUrlProgress(url, bytesRead, totalBytes, isDone, dataSource);
                }
            }
        }
    };
}
