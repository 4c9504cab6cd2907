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
import java.util.List;

public class SupportMapFragment extends Fragment {
    /**
     * This helper is shared by every override; it keeps this fragment so that a can later read
     * options from its arguments.
     */
    public final SupportMapFragment.b Z = new SupportMapFragment.b(this);

    public static final class b extends g.f.a.b.e.a<SupportMapFragment.a> {
        public e_2<SupportMapFragment.a> f;
        public final Fragment e;
        public Activity g_4;
        /**
         * Callbacks queued until a delegate exists; m() replays them in order and then clears the
         * list.
         */
        public final List<g.f.a.b.i.c> h = new ArrayList<>();

        public b(Fragment fragment) {
            this.e = fragment;
        }

        @Override
        public final void a(e_2<SupportMapFragment.a> listener) {
            this.f = listener;
            m();
        }

        public final void m() {
            // Needs both an Activity and a listener, and does nothing once this.a is set, so B, O
            // and a(...) can each call it safely more than once.
            if (this.g_4 != null && this.f != null && this.a == null) {
                try {
                    g.f.a.b.i.b.a(this.g_4);
                    g.f.a.b.i.g.c mapDelegate = n.a(this.g_4).j0(new g.f.a.b.e.d_2<>(this.g_4));
                    // A null delegate skips the listener and leaves h intact, so queued callbacks
                    // wait for a later m() call.
                    if (mapDelegate != null) {
                        ((g.f.a.b.e.f_2) this.f).a(new SupportMapFragment.a(this.e, mapDelegate));
                        for (g.f.a.b.i.c callback : this.h) {
                            // Dereferences this.a, relying on the listener call above having set
                            // it.
                            this.a.a(callback);
                        }
                        this.h.clear();
                    }
                } catch (f_2 ignored) {
                    // The delegate stays unset.
                } catch (RemoteException e) {
                    // f_2 is swallowed, but RemoteException is wrapped and rethrown.
                    throw new g.f.a.b.i.h.a(e);
                }
            }
        }
    }

    public static final class a implements g.f.a.b.e.c {
        public final g.f.a.b.i.g.c b;
        public final Fragment a_5;

        public a(Fragment fragment, g.f.a.b.i.g.c mapDelegate) {
            g.f.a.b.b.a.a.a.j(mapDelegate);
            this.b = mapDelegate;
            g.f.a.b.b.a.a.a.j(fragment);
            this.a_5 = fragment;
        }

        @Override
        public final View q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                // The delegate gets only the fresh bundle2; m_2.b is called with the pair in one
                // order before the remote call and in reverse order after it.
                m_2.b(bundle, bundle2);
                g.f.a.b.e.b wrappedView = this.b.r(new g.f.a.b.e.d_2<>(layoutInflater), new g.f.a.b.e.d_2<>(viewGroup), bundle2);
                m_2.b(bundle2, bundle);
                return (View) g.f.a.b.e.d_2.u(wrappedView);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        @Override
        public final void r(Activity activity, Bundle bundle, Bundle bundle2) {
            // Options are read from the first Bundle under "MapOptions", the key O writes; if the
            // key is missing, getParcelable gives null and null is passed on.
            GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
            try {
                Bundle bundle3 = new Bundle();
                m_2.b(bundle2, bundle3);
                this.b.G(new g.f.a.b.e.d_2<>(activity), googleMapOptions, bundle3);
                m_2.b(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }

        public final void a(g.f.a.b.i.c callback) {
            try {
                // The callback reaches the delegate wrapped in g.f.a.b.i.m_2.
                this.b.I(new g.f.a.b.i.m_2(callback));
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
                // Arguments are read from a_5.k; when they hold "MapOptions", that value is added
                // to the staged bundle before the delegate's p call.
                Bundle arguments = this.a_5.k;
                if (arguments != null && arguments.containsKey("MapOptions")) {
                    m_2.c(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
                }
                this.b.p(bundle2);
                m_2.b(bundle2, bundle);
            } catch (RemoteException e) {
                throw new g.f.a.b.i.h.a(e);
            }
        }
    }

    @Override
    public void B(Activity activity) {
        // Stores the Activity and runs m(), as onAttach does in StreetViewPanoramaFragment.
        I = true;
        this.Z.g_4 = activity;
        this.Z.m();
    }

    @Override
    public void z(Bundle bundle) {
        if (bundle != null) {
            // Lets Parcelables of this package, such as GoogleMapOptions, be unmarshalled from the
            // saved state.
            bundle.setClassLoader(SupportMapFragment.class.getClassLoader());
        }
        I = true;
    }

    @Override
    public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View createView = this.Z.b(layoutInflater, viewGroup, bundle);
        // A clickable root view consumes touch events, so touches on the map are not passed on to
        // views behind it.
        createView.setClickable(true);
        return createView;
    }

    @Override
    public void O(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // All StrictMode thread checks are lifted during inflation, and the previous policy is put
        // back in finally.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            I = true;
            this.Z.g_4 = activity;
            this.Z.m();
            // Options parsed from the layout attributes go under "MapOptions", the same key a.r
            // reads and a.p copies from arguments.
            GoogleMapOptions options = GoogleMapOptions.e(activity, attributeSet);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("MapOptions", options);
            this.Z.l(bundle, new h_2(this.Z, activity, bundle2, bundle));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void F(Bundle bundle) {
        super.F(bundle);
        g.f.a.b.e.a delegate = this.Z;
        // The helper is passed to its own g_2 together with the saved state.
        delegate.l(bundle, new g_2(delegate, bundle));
    }

    @Override
    public void W(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(SupportMapFragment.class.getClassLoader());
        }
        // Like O, this sets the class loader before the helper touches the Bundle.
        this.Z.h(bundle);
    }

    @Override
    public void j0(Bundle bundle) {
        super.j0(bundle);
    }

    @Override
    public void V() {
        I = true;
        this.Z.g();
    }

    @Override
    public void X() {
        I = true;
        this.Z.i();
    }

    @Override
    public void Y() {
        this.Z.j();
        I = true;
    }

    @Override
    public void R() {
        this.Z.f();
        I = true;
    }

    @Override
    public void K() {
        this.Z.d();
        I = true;
    }

    @Override
    public void J() {
        this.Z.c();
        I = true;
    }

    @Override
    public void onLowMemory() {
        this.Z.e();
        I = true;
    }
}
