package valueset;

import java.util.HashMap;
import java.util.Map;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Stand-in for the ad SDK's ValueSetBuilder (the ad SDK is served by no registry): keeps the
 * values put in it by key and builds a ValueSet that reads them back. A missing key reads as
 * false, 0 or null.
 */
public final class ValueSetBuilder {

    public static final ValueSet EMPTY_VALUES = create(0).build();

    /** A bridge that takes every call and answers null. */
    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int type, ValueSet values, Class<T> returnType) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY_VALUES;
        }
    };

    private final Map<Integer, Object> values;

    private ValueSetBuilder(int capacity) {
        values = new HashMap<>(capacity);
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public void putBoolean(int key, boolean value) {
        values.put(key, value);
    }

    public void putInt(int key, int value) {
        values.put(key, value);
    }

    public void putString(int key, String value) {
        values.put(key, value);
    }

    public void putObject(int key, Object value) {
        values.put(key, value);
    }

    public ValueSet build() {
        final Map<Integer, Object> kept = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public boolean booleanValue(int key) {
                Object value = kept.get(key);
                return value instanceof Boolean && (Boolean) value;
            }

            @Override
            public int intValue(int key) {
                Object value = kept.get(key);
                return value instanceof Integer ? (Integer) value : 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return type.cast(kept.get(key));
            }
        };
    }
}
