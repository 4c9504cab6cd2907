/*
 * Holds two values of independent types and compares them component by component, handling nulls
 * through Intrinsics.areEqual.
 */
package k;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable pair. Equality and hashing cover both components.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise both components must match, so Pair(1, null)
        // equals another Pair(1, null) but not Pair(1, 2).
        if (this != other) {
            if (other instanceof Pair) {
                Pair pair = (Pair) other;
                if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object value = this.first;
        // Null components count as 0. For example, hashes 2 and 3 give 2 * 31 + 3 = 65.
        int result = ((value != null ? value.hashCode() : 0) * 31);
        value = this.second;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Kotlin-style text: for example, Pair("a", 2) prints as (a, 2).
        return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(')').toString();
    }
}
