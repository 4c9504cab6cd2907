/*
 * Immutable latitude/longitude pair that normalizes its inputs on construction and compares by
 * exact bit pattern.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;

import f.v.y;

import g.f.a.b.d.m.r.a;
import g.f.a.b.i.h.f_2;

public final class LatLng extends a implements ReflectedParcelable {
    public static final Creator<LatLng> CREATOR = new f_2();
    public final double latitude;
    public final double longitude;

    public LatLng(double d, double d2) {
        // Longitude is wrapped into [-180, 180): 190 gives ((10 % 360) + 360) % 360 - 180 = -170,
        // and 180 gives -180; values already in range pass unchanged.
        this.longitude = !(-180.0d > d2 || d2 >= 180.0d) ? d2 : ((d2 - 180.0d) % 360.0d + 360.0d) % 360.0d - 180.0d;
        // Latitude is clamped, not wrapped: 95 becomes 90 and -100 becomes -90.
        this.latitude = Math.max(-90.0d, Math.min(90.0d, d));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        // Comparing doubleToLongBits makes NaN equal to itself but 0.0 unequal to -0.0; hashCode
        // uses the same bits, so equal objects hash alike.
        return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(latLng.latitude) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(latLng.longitude);
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + 31) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.longitude);
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        double d = this.latitude;
        return new StringBuilder(60).append("lat/lng: (").append(d).append(",").append(this.longitude).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i = y.c(parcel);
        y.t1(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        y.t1(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        y.x1(parcel, i);
    }
}
