/*
 * Value type for a three-part version. It is checked at construction and packed into one int, so
 * ordering, equality and hashing all reduce to integer operations on version. All fields are
 * final, so an instance never changes after the constructor.
 */
package k;

/**
 * A major.minor.patch version that orders and compares by its packed value.
 */
public final class KotlinVersion implements Comparable {
    /**
     * Packs to (1 << 16) + (5 << 8) + 10 = 65536 + 1280 + 10 = 66826.
     */
    public static final KotlinVersion CURRENT = new KotlinVersion(1, 5, 10);
    public final int major;
    public final int minor;
    public final int patch;
    /**
     * Major sits in bits 16 to 23, minor in bits 8 to 15 and patch in bits 0 to 7. For example,
     * 1.5.10 packs to 66826 and 1.4.255 to 66815, so 1.5.10 sorts later even though 255 is greater
     * than 10.
     */
    public final int version;

    public KotlinVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each component must be between 0 and 255 so it fits in 8 bits of the packed value.
        boolean inRange = major >= 0 && major <= 255 && minor >= 0 && minor <= 255 && patch >= 0 && patch <= 255;
        if (!inRange) {
            StringBuilder message = new StringBuilder();
            message.append("Version components are out of range: ");
            message.append(major).append('.').append(minor).append('.').append(patch);
            // For example, 1.256.0 fails because 256 needs a ninth bit, and the message reads
            // "Version components are out of range: 1.256.0".
            throw new IllegalArgumentException(message.toString());
        } else {
            // Packs the three components into one comparable number
            this.version = (major << 16) + (minor << 8) + patch;
        }
    }

    @Override
    public int compareTo(Object o) {
        KotlinVersion other = (KotlinVersion) o;
        // The packed values are at most 0xFFFFFF, so this subtraction cannot overflow. An argument
        // that is not a KotlinVersion throws ClassCastException.
        return this.version - other.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            KotlinVersion otherVersion;
            if (other instanceof KotlinVersion) {
                otherVersion = (KotlinVersion) other;
            } else {
                otherVersion = null;
            }

            // Two versions are equal exactly when their packed values match, which keeps this
            // consistent with hashCode.
            return otherVersion != null && this.version == otherVersion.version;
        }
    }

    @Override
    public int hashCode() {
        return this.version;
    }

    @Override
    public String toString() {
        // Prints the components, not the packed number: for example "1.5.10".
        return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).toString();
    }
}
