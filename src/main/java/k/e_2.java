package k;

import java.io.Serializable;

public final class e_2<T> implements Serializable {
    /**
     * Marks a failed result by wrapping the exception that caused it.
     */
    public static final class a implements Serializable {
        public final Throwable f;

        public a(Throwable exception) {
            this.f = exception;
        }

        @Override
        public boolean equals(Object other) { return other instanceof a && k.m.c.f_2.a(this.f, ((a) other).f); }

        @Override
        public int hashCode() { return this.f.hashCode(); }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            return builder.append("Failure(").append(this.f).append(')').toString();
        }
    }

    // Returns the wrapped exception when the value is a failure, else null
    public static final Throwable a(Object value) { return value instanceof a ? ((a) value).f : null; }
}
