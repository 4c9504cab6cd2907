package di.provider;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    public final Object value;

    /**
     * Stored without a copy or null check. get() returns exactly this reference, null included.
     */
    public InstanceProvider(Object value) {
        this.value = value;
    }

    /** Returns the instance passed to the constructor on each call. */
    @Override
    public Object get() {
        return value;
    }
}
