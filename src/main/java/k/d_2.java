package k;

import java.io.Serializable;

/**
 * An immutable pair. Equality and hashing cover both components.
 */
public final class d_2<A, B> implements Serializable {
    public final A f;
    public final B g;

    public d_2(A first, B second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof d_2) {
                d_2 pair = (d_2) other;
                if (k.m.c.f_2.a(this.f, pair.f) && k.m.c.f_2.a(this.g, pair.g)) {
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
        Object value = this.f;
        // Null components count as 0. For example, hashes 2 and 3 give 2 * 31 + 3 = 65.
        int result = ((value != null ? value.hashCode() : 0) * 31);
        value = this.g;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append('(').append(this.f).append(", ").append(this.g).append(')').toString();
    }
}
