/*
 * Combines several child sources, each stored under an id chosen by the subclass. Once a(caller,
 * topLevel) has saved the caller and made a Handler, adding a child wires it to both, and each
 * timeline it reports is handed to the abstract a(id, source, timeline, info) with its id. Events
 * from a child pass through a per-child listener that lets subclasses remap its window index,
 * period id and media times, or drop the event; by default nothing changes.
 */
package com.anythink.expressad.exoplayer.h;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.anythink.expressad.exoplayer.ae;
import com.anythink.expressad.exoplayer.h_2;

import java.io.IOException;
import java.util.HashMap;

public abstract class f_2<T> extends c {
    /**
     * One holder per id; a() empties the map when releasing everything, and a(id) removes a single
     * entry.
     */
    private final HashMap<T, f_2.b> a = new HashMap<>();
    private h_2 b_4;
    private Handler c_4;

    protected f_2() {
    }

    // Holds a child source together with its source caller and event listener.
    private static final class b {
        public final s a;
        public final s.b b;
        public final t c;

        public b(s mediaSource2, s.b sourceCaller2, t eventListener2) {
            this.a = mediaSource2;
            this.b = sourceCaller2;
            this.c = eventListener2;
        }
    }

    // Maps a child's window index; unchanged by default.
    protected int a(@Nullable T id, int windowIndex) {
        return windowIndex;
    }

    // Maps a child's media time; unchanged by default.
    protected long a(long mediaTime) {
        return mediaTime;
    }

    // Maps a child's period id; returning null drops the event.
    @Nullable
    protected s.a_2 a(@Nullable T id, s.a_2 mediaPeriodId2) {
        return mediaPeriodId2;
    }

    @Override
    @CallSuper
    public void a() {
        for (f_2.b childHolder : this.a.values()) {
            // Each child's stored caller and listener are passed back to it, the same two calls
            // a(id) makes for a single child.
            childHolder.a.a(childHolder.b);
            childHolder.a.a(childHolder.c);
        }
        this.a.clear();
        this.b_4 = null;
    }

    @Override
    @CallSuper
    public void a(h_2 caller, boolean topLevel) {
        this.b_4 = caller;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; children added later are given this Handler.
        this.c_4 = new Handler();
    }

    protected final void a(@Nullable T id) {
        // id must have been added: for an unknown id remove returns null and the next line throws
        // a NullPointerException.
        f_2.b childHolder = this.a.remove(id);
        childHolder.a.a(childHolder.b);
        childHolder.a.a(childHolder.c);
    }

    protected final void a(@Nullable final T id, s mediaSource) {
        // The condition checked is that id has no entry yet, since a second put would silently
        // replace the first holder.
        com.anythink.expressad.exoplayer.k.a_2.a(!this.a.containsKey(id));
        s.b sourceCaller = new s.b() {
            @Override
            public final void a(s source, ae timeline, @Nullable Object info) {
                f_2.this.a(id, source, timeline, info);
            }
        };
        f_2.a_2 forwardingEventListener = new f_2.a_2(id);
        this.a.put(id, new f_2.b(mediaSource, sourceCaller, forwardingEventListener));
        // The forwarding listener is attached with the saved Handler before the child gets the
        // saved caller, so both need a(caller, topLevel) to have run; topLevel is always false for
        // children.
        mediaSource.a(this.c_4, forwardingEventListener);
        mediaSource.a(this.b_4, false, sourceCaller);
    }

    protected abstract void a(@Nullable T id, s mediaSource, ae timeline, @Nullable Object info);

    @Override
    @CallSuper
    public void b() {
        for (f_2.b childHolder : this.a.values()) {
            childHolder.a.b();
        }
    }

    // Forwards a child's events after mapping its window index, period id and media times.
    private final class a_2 implements t {
        /**
         * Starts as the parent's a(null) result and is rebuilt by d() only when the mapped window
         * index or period id changes.
         */
        private t.a_2 c = f_2.this.a((s.a_2) null);
        @Nullable
        private final Object b;

        public a_2(Object id) {
            this.b = id;
        }

        @SuppressWarnings("unchecked")
        private boolean d(int windowIndex, @Nullable s.a_2 mediaPeriodId) {
            s.a_2 mediaPeriodId2;
            if (mediaPeriodId != null) {
                mediaPeriodId2 = f_2.this.a((T) this.b, mediaPeriodId);
                if (mediaPeriodId2 == null) {
                    return false;
                }
            } else {
                mediaPeriodId2 = null;
            }
            int windowIndexForChild = f_2.this.a((T) this.b, windowIndex);
            if (!(this.c.a == windowIndexForChild && com.anythink.expressad.exoplayer.k.af.a(this.c.b, mediaPeriodId2))) {
                this.c = f_2.this.a(windowIndexForChild, mediaPeriodId2);
            }
            return true;
        }

        @Override
        public final void a(int windowIndex, s.a_2 mediaPeriodId) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.a();
            }
        }

        @Override
        public final void b(int windowIndex, s.a_2 mediaPeriodId) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.b();
            }
        }

        @Override
        public final void c(int windowIndex, s.a_2 mediaPeriodId) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.c();
            }
        }

        @Override
        public final void a(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.b loadInfo, t.c loadData) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.a(loadInfo, a(loadData));
            }
        }

        @Override
        public final void b(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.b loadInfo, t.c loadData) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.b(loadInfo, a(loadData));
            }
        }

        @Override
        public final void c(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.b loadInfo, t.c loadData) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.c(loadInfo, a(loadData));
            }
        }

        @Override
        public final void a(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.b loadInfo, t.c loadData, IOException error, boolean canceled) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.a(loadInfo, a(loadData), error, canceled);
            }
        }

        @Override
        public final void a(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.c loadData) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.a(a(loadData));
            }
        }

        @Override
        public final void b(int windowIndex, @Nullable s.a_2 mediaPeriodId, t.c loadData) {
            if (d(windowIndex, mediaPeriodId)) {
                this.c.b(a(loadData));
            }
        }

        private t.c a(t.c loadData) {
            long mediaTimeForChild = f_2.this.a(loadData.f);
            long mediaTimeForChild2 = f_2.this.a(loadData.g);
            // Returns the same object when neither time changes, so the default mapping allocates
            // nothing; otherwise fields a to e are copied. If a subclass adds 1000 to each time,
            // f=500 and g=1500 become 1500 and 2500 in a new object.
            return (mediaTimeForChild == loadData.f && mediaTimeForChild2 == loadData.g) ? loadData : new t.c(loadData.a, loadData.b, loadData.c, loadData.d, loadData.e, mediaTimeForChild, mediaTimeForChild2);
        }
    }
}
