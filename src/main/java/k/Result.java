/*
 * Models success or failure without wrapping a success: a raw value means success, and a Failure
 * instance means failure. Callers pass that untyped value to exceptionOrNull to get either the
 * cause or null.
 */
package k;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    /**
     * Marks a failed result by wrapping the exception that caused it.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        /**
         * Throwable does not override equals, so two failures are equal only when they hold the
         * same exception instance.
         */
        @Override
        public boolean equals(Object other) { return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception); }

        @Override
        public int hashCode() { return this.exception.hashCode(); }

        @Override
        public String toString() {
            return new StringBuilder().append("Failure(").append(this.exception).append(')').toString();
        }
    }

    // Returns the wrapped exception when the value is a failure, else null
    public static final Throwable exceptionOrNull(Object value) { return value instanceof Failure ? ((Failure) value).exception : null; }
}
