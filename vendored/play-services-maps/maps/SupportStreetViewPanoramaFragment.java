/*
 * Hosts a Street View panorama inside a support Fragment by forwarding each of the fragment's
 * overridden callbacks to a helper, Z, which builds a remote panorama delegate lazily. Z (class b)
 * builds that delegate only once it holds both the host activity and a creation listener, wraps it
 * in class a, then replays any queued callbacks. Class a turns each call into a call on the remote
 * delegate and rethrows RemoteException as the unchecked g.f.a.b.i.h.a. The delegate cannot exist
 * until one of the overrides that store the activity in Z has run.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import g.f.a.b.d.f_2;
import g.f.a.b.e.e_2;
import g.f.a.b.e.g_2;
import g.f.a.b.e.h_2;
import g.f.a.b.i.g.m_2;
import g.f.a.b.i.g.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SupportStreetViewPanoramaFragment extends Fragment {
    /**
     * One helper per fragment; every override below forwards to it, so it holds all state shared
     * with the remote delegate.
     */
    public final SupportStreetViewPanoramaFragment.b Z = new SupportStreetViewPanoramaFragment.b(this);

    @Override
    public void B(Activity activity) {
        this.I = true;
        // The activity is stored before m() so m() can build the delegate right away if the
        // listener has already arrived; otherwise the later listener call builds it.
        this.Z.g_4 = activity;
        this.Z.m();
    }

    @Override
    public void z(Bundle bundle) {
        if (bundle != null) {
            // Sets this library's class loader on the saved bundle so parcelables read from it
            // resolve against these classes.
            bundle.setClassLoader(SupportStreetViewPanoramaFragment.class.getClassLoader());
        }
        this.I = true;
    }

    @Override
    public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.Z.b(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void F(Bundle bundle) {
        super.F(bundle);
        this.Z.l(bundle, new g_2(this.Z, bundle));
    }

    @Override
    public void W(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(SupportStreetViewPanoramaFragment.class.getClassLoader());
        }
        this.Z.h(bundle);
    }

    @Override
    public void j0(Bundle bundle) {
        super.j0(bundle);
    }

    @Override
    public void X() {
        this.I = true;
        this.Z.i();
    }

    @Override
    public void O(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // Relax the thread policy while the delegate is being set up.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            this.I = true;
            this.Z.g_4 = activity;
            this.Z.m();
            // A new, empty options bundle goes to h_2 together with the saved-state bundle.
            Bundle options = new Bundle();
            this.Z.l(bundle, new h_2(this.Z, activity, options, bundle));
        } finally {
            // Restored in finally so a throw from m() or l() does not leave the relaxed policy on
            // this thread.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void V() {
        this.I = true;
        this.Z.g();
    }

    @Override
    public void R() {
        this.Z.f();
        this.I = true;
    }

    @Override
    public void Y() {
        this.Z.j();
        this.I = true;
    }

    @Override
    public void J() {
        this.Z.c();
        this.I = true;
    }

    @Override
    public void K() {
        this.Z.d();
        this.I = true;
    }

    @Override
    public void onLowMemory() {
        this.Z.e();
        this.I = true;
    }

    /**
     * Adapts the remote delegate b for one fragment; since these overrides declare no checked
     * exceptions, every RemoteException is rethrown wrapped in g.f.a.b.i.h.a.
     */
    public static final class a implements g.f.a.b.e.c {
        public final g.f.a.b.i.g.e_2 b;
        public final Fragment a_5;

        public a(Fragment fragment, g.f.a.b.i.g.e_2 panoramaDelegate) {
            g.f.a.b.b.a.a.a.j(panoramaDelegate);
            this.b = panoramaDelegate;
            g.f.a.b.b.a.a.a.j(fragment);
            this.a_5 = fragment;
        }

        @Override
        public final View q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View view;
            try {
                Bundle bundle2 = new Bundle();
                // The caller's bundle is passed with a fresh Bundle to m_2.b before the remote
                // call and in reverse order after it, so the delegate only receives bundle2; m, r
                // and p repeat this pattern.
                m_2.b(bundle, bundle2);
                // Inflater and parent are wrapped in d_2 for the remote call, and the returned
                // object is unwrapped with d_2.u and cast to View.
                g.f.a.b.e.b wrappedView = this.b.r(new g.f.a.b.e.d_2<>(layoutInflater), new g.f.a.b.e.d_2<>(viewGroup), bundle2);
                m_2.b(bundle2, bundle);
                view = (View) g.f.a.b.e.d_2.u(wrappedView);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
            return view;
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
        public final void r(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                m_2.b(bundle2, bundle3);
                // The delegate gets the activity wrapped in d_2, null as its middle argument, and
                // bundle3 built from the third parameter.
                this.b.y0(new g.f.a.b.e.d_2<>(activity), null, bundle3);
                m_2.b(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void p(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                m_2.b(bundle, bundle2);
                // When the owning fragment's k bundle holds a StreetViewPanoramaOptions entry,
                // that parcelable is added under the same key to the bundle sent to the delegate.
                Bundle arguments = this.a_5.k;
                if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                    m_2.c(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
                }
                this.b.p(bundle2);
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
        public final void o() {
            try {
                this.b.o();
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

        public final void a(g.f.a.b.i.d_2 callback) {
            try {
                // The callback is wrapped in g.f.a.b.i.n before it is registered through the
                // delegate's a0.
                this.b.a0(new g.f.a.b.i.n(callback));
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
        public final void g() {
            try {
                this.b.g();
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }
    }

    /**
     * Keeps the host activity g_4, the creation listener f and callbacks h queued for the
     * delegate; the inherited field a holds the built wrapper once set.
     */
    public static final class b extends g.f.a.b.e.a<SupportStreetViewPanoramaFragment.a> {
        public Activity g_4;
        public final Fragment e;
        public e_2<SupportStreetViewPanoramaFragment.a> f;
        public final List<g.f.a.b.i.d_2> h = new ArrayList<>();

        public b(Fragment fragment) {
            this.e = fragment;
        }

        @Override
        public final void a(e_2<SupportStreetViewPanoramaFragment.a> listener) {
            // Storing the listener and then calling m() lets whichever of activity or listener
            // arrives second trigger creation.
            this.f = listener;
            m();
        }

        // Builds the remote delegate once both the activity and the creation listener are set.
        public final void m() {
            // The a == null test makes further calls do nothing once a wrapper is set.
            if (this.g_4 != null && this.f != null && a == null) {
                try {
                    g.f.a.b.i.b.a(this.g_4);
                    g.f.a.b.i.g.e_2 panoramaDelegate = n.a(this.g_4).v(new g.f.a.b.e.d_2<>(this.g_4));
                    ((g.f.a.b.e.f_2) this.f).a(new SupportStreetViewPanoramaFragment.a(this.e, panoramaDelegate));
                    // Queued callbacks are replayed on the new wrapper in insertion order, then h
                    // is cleared so none is registered twice.
                    Iterator<g.f.a.b.i.d_2> it = this.h.iterator();
                    while (it.hasNext()) {
                        this.a.a(it.next());
                    }
                    this.h.clear();
                } catch (RemoteException e) {
                    // A RemoteException during creation is rethrown unchecked; an f_2 is caught
                    // and leaves nothing built.
                    throw new g.f.a.b.i.h.a(e);
                } catch (f_2 unused) {
                }
            }
        }
    }
}
