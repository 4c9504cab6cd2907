/*
 * Embeds a view supplied by a remote delegate inside a platform Fragment by forwarding every
 * lifecycle callback to the nested helper b, held in field f. b waits until it has both an
 * Activity (from onAttach or onInflate) and a listener passed to a(...). Its m() then gets a
 * delegate through n.a(activity).v(...), wraps it in an a, hands that to the listener and replays
 * callbacks queued in h. a turns each lifecycle call into a call on the delegate and wraps and
 * rethrows any RemoteException. Bundles going to the delegate are staged through a fresh Bundle,
 * and incoming Bundles get this class's class loader first.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g.f.a.b.d.f_2;
import g.f.a.b.e.c;
import g.f.a.b.e.e_2;
import g.f.a.b.e.g_2;
import g.f.a.b.e.h_2;
import g.f.a.b.i.d_2;
import g.f.a.b.i.g.m_2;
import g.f.a.b.i.g.n;
import g.f.a.b.i.k_2;

import java.util.ArrayList;
import java.util.List;

@TargetApi(11)
public class StreetViewPanoramaFragment extends Fragment {
    /**
     * One helper per fragment; every lifecycle override below forwards to it, so its state lasts
     * as long as the fragment does.
     */
    public final b f = new b(this);

    public static final class b extends g.f.a.b.e.a<a> {
        /**
         * Listener given through a(...); together with g_4 it is one of the two inputs m() needs
         * before it can build the delegate.
         */
        public e_2<a> f;
        public final Fragment e;
        /**
         * Activity stored by onAttach or onInflate; while it is null, m() does nothing.
         */
        public Activity g_4;
        /**
         * Callbacks waiting for a delegate; m() applies them in insertion order and then empties
         * the list.
         */
        public final List<d_2> h = new ArrayList<>();

        public b(Fragment fragment) {
            this.e = fragment;
        }

        @Override
        public final void a(e_2<a> listener) {
            this.f = listener;
            // Calling m() here means a listener that arrives after the Activity still triggers
            // creation, so either arrival order works.
            m();
        }

        public final void m() {
            // Runs only when both inputs exist and this.a is still null, so repeated calls from
            // onAttach, onInflate and a(...) skip creation once this.a is set.
            if (this.g_4 != null && this.f != null && this.a == null) {
                try {
                    // g.f.a.b.i.b.a gets the Activity before the delegate is requested; an f_2
                    // thrown here or on the next line leaves all fields as they were, so a later
                    // m() call can try again.
                    g.f.a.b.i.b.a(this.g_4);
                    ((g.f.a.b.e.f_2) this.f).a(new a(this.e, n.a(this.g_4).v(new g.f.a.b.e.d_2<>(this.g_4))));
                    // The loop dereferences this.a, so it relies on this.a having been set by the
                    // listener call above.
                    for (d_2 callback : this.h) {
                        this.a.a(callback);
                    }
                    this.h.clear();
                } catch (f_2 ignored) {
                    // The delegate stays unset.
                } catch (RemoteException e) {
                    // Unlike f_2, a RemoteException is not swallowed but wrapped and rethrown.
                    throw new g.f.a.b.i.h.a(e);
                }
            }
        }
    }

    /**
     * Adapts the delegate b to interface c. Each method forwards one call and converts
     * RemoteException the same way, and both constructor arguments pass through g.f.a.b.b.a.a.a.j
     * before they are stored.
     */
    public static final class a implements c {
        public final g.f.a.b.i.g.e_2 b;
        public final Fragment a_5;

        public a(Fragment fragment, g.f.a.b.i.g.e_2 delegate) {
            g.f.a.b.b.a.a.a.j(delegate);
            this.b = delegate;
            g.f.a.b.b.a.a.a.j(fragment);
            this.a_5 = fragment;
        }

        @Override
        public final View q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                // The delegate sees only the fresh bundle2. m_2.b runs with (bundle, bundle2)
                // before the remote call and with (bundle2, bundle) after it, so the caller's
                // Bundle is paired with the staged one on both sides.
                Bundle bundle2 = new Bundle();
                m_2.b(bundle, bundle2);
                g.f.a.b.e.b wrappedView = this.b.r(new g.f.a.b.e.d_2<>(layoutInflater), new g.f.a.b.e.d_2<>(viewGroup), bundle2);
                m_2.b(bundle2, bundle);
                // The delegate returns a wrapped object; d_2.u unwraps it and the result is cast
                // to View.
                return (View) g.f.a.b.e.d_2.u(wrappedView);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void r(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                m_2.b(bundle2, bundle3);
                // The first Bundle parameter is not used, and null goes in its slot; only bundle2
                // is staged through bundle3.
                this.b.y0(new g.f.a.b.e.d_2<>(activity), null, bundle3);
                m_2.b(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        public final void a(d_2 callback) {
            try {
                // The callback reaches the delegate wrapped in a k_2.
                this.b.a0(new k_2(callback));
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void g() {
            try {
                this.b.g();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void i() {
            try {
                this.b.i();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void j() {
            try {
                this.b.j();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void k() {
            try {
                this.b.k();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void m(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                m_2.b(bundle, bundle2);
                this.b.m(bundle2);
                m_2.b(bundle2, bundle);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void n() {
            try {
                this.b.n();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void o() {
            try {
                this.b.o();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.b.onLowMemory();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void p(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                m_2.b(bundle, bundle2);
                Bundle arguments = this.a_5.getArguments();
                // Options stored in the fragment's arguments under this key are added to the
                // staged bundle, so the delegate gets them along with any saved state. With no
                // arguments or no such key, only the saved state is passed on.
                if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                    m_2.c(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
                }
                this.b.p(bundle2);
                m_2.b(bundle2, bundle);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a listener is already set, storing the Activity and calling m() can create the
        // delegate right here.
        this.f.g_4 = activity;
        this.f.m();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // With this class's loader set, Parcelables of this package can be unmarshalled from
            // the saved state.
            bundle.setClassLoader(StreetViewPanoramaFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.f.b(layoutInflater, viewGroup, bundle);
    }

    @Override
    @SuppressLint("NewApi")
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // All StrictMode thread checks are lifted for the inflate work, and the saved policy is
        // put back in finally, even if something throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            this.f.g_4 = activity;
            this.f.m();
            Bundle bundle2 = new Bundle();
            // bundle2 starts empty; unlike SupportMapFragment.O, no options parsed from attributes
            // are put into it.
            this.f.l(bundle, new h_2(this.f, activity, bundle2, bundle));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        g.f.a.b.e.a delegate = this.f;
        // The helper is passed to its own g_2 together with the saved state.
        delegate.l(bundle, new g_2(delegate, bundle));
    }

    @Override
    public void onDestroy() {
        this.f.c();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.f.d();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        this.f.e();
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        // Stopping-side overrides call the helper before super, while starting-side ones (onStart,
        // onResume) call super first.
        this.f.f();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.f.g();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            // Set before the helper writes into the Bundle, matching onActivityCreated.
            bundle.setClassLoader(StreetViewPanoramaFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        this.f.h(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.f.i();
    }

    @Override
    public void onStop() {
        this.f.j();
        super.onStop();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }
}
