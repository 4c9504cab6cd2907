package k;

/**
 * A major.minor.patch version that orders and compares by its packed value.
 */
public final class b implements Comparable {
    public static final b j = new b(1, 5, 10);
    public final int g;
    public final int h;
    public final int i;
    public final int f;

    public b(int major, int minor, int patch) {
        this.g = major;
        this.h = minor;
        this.i = patch;
        // Each component must be between 0 and 255 so it fits in 8 bits of the packed value.
        boolean inRange = major >= 0 && major <= 255 && minor >= 0 && minor <= 255 && patch >= 0 && patch <= 255;
        if (!inRange) {
            StringBuilder message = new StringBuilder();
            message.append("Version components are out of range: ");
            message.append(major).append('.').append(minor).append('.').append(patch);
            throw new IllegalArgumentException(message.toString());
        } else {
            // Packs the three components into one comparable number
            this.f = (major << 16) + (minor << 8) + patch;
        }
    }

    @Override
    public int compareTo(Object o) {
        b other = (b) o;
        // The packed values are at most 0xFFFFFF, so this subtraction cannot overflow. A non-b
        // argument throws ClassCastException.
        return this.f - other.f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            b otherVersion;
            if (other instanceof b) {
                otherVersion = (b) other;
            } else {
                otherVersion = null;
            }

            // Two versions are equal exactly when their packed values match, which keeps this
            // consistent with hashCode.
            return otherVersion != null && this.f == otherVersion.f;
        }
    }

    @Override
    public int hashCode() {
        return this.f;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(this.g).append('.').append(this.h).append('.').append(this.i).toString();
    }
}
