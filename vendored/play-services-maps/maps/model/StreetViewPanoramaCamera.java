/*
 * Immutable Street View camera made of zoom, tilt and bearing; the constructor rejects
 * out-of-range tilt and normalizes zoom and bearing.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;

import f.v.y;

import g.f.a.b.d.m.o;
import g.f.a.b.d.m.r.a;
import g.f.a.b.i.h.b;
import g.f.a.b.i.h.g_2;

import java.util.Arrays;

public class StreetViewPanoramaCamera extends a implements ReflectedParcelable {
    public static final Creator<StreetViewPanoramaCamera> CREATOR = new g_2();
    public final float bearing;
    public final float tilt;
    public final float zoom;

    public StreetViewPanoramaCamera(float f, float f2, float f3) {
        // Arguments are zoom, tilt and bearing in that order; a tilt outside [-90, 90] fails the
        // check with the message built here.
        g.f.a.b.b.a.a.a.c(-90.0f <= f2 && f2 <= 90.0f, new StringBuilder(62).append("Tilt needs to be between -90 and 90 inclusive: ").append(f2).toString());
        // Zoom at or below zero, including -0.0, becomes 0.0f.
        this.zoom = ((double) f) <= 0.0d ? 0.0f : f;
        // Adding 0.0f turns a tilt of -0.0 into 0.0, which matters because equals compares
        // floatToIntBits.
        this.tilt = 0.0f + f2;
        // Bearing ends in [0, 360): -30 gives (-30 + 360) % 360 = 330, 400 gives 40, and 0 gives
        // 360 % 360 = 0.
        this.bearing = (((double) f3) <= 0.0d ? (f3 % 360.0f) + 360.0f : f3) % 360.0f;
        new b(f2, f3);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.zoom), Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreetViewPanoramaCamera)) {
            return false;
        }
        StreetViewPanoramaCamera streetViewPanoramaCamera = (StreetViewPanoramaCamera) obj;
        // Bitwise float comparison agrees with hashCode, since Float.hashCode is also based on
        // floatToIntBits.
        return Float.floatToIntBits(this.zoom) == Float.floatToIntBits(streetViewPanoramaCamera.zoom) && Float.floatToIntBits(this.tilt) == Float.floatToIntBits(streetViewPanoramaCamera.tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(streetViewPanoramaCamera.bearing);
    }

    @Override
    public String toString() {
        o stringHelper = y.m0(this);
        stringHelper.a("zoom", Float.valueOf(this.zoom));
        stringHelper.a("tilt", Float.valueOf(this.tilt));
        stringHelper.a("bearing", Float.valueOf(this.bearing));
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        i = y.c(parcel);
        y.u0(parcel, 2, this.zoom);
        y.u0(parcel, 3, this.tilt);
        y.u0(parcel, 4, this.bearing);
        y.x1(parcel, i);
    }
}
