package com.huawei.hms.navi.navisdk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * Finds a field by its template key: the value of its key annotation, or its name when it has
 * none. Template loading and every phrase key lookup go through here.
 */
public final class ReflectionUtils {
    private static final List<Class<? extends Annotation>> KEY_ANNOTATIONS = Arrays.asList(
            serialization.FieldName.class, serialization.SerializedKey.class, serialization.PhraseKey.class,
            json.SerializedKey.class, json.JsonField.class, json.JsonName.class, json.JsonKey.class,
            annotation.PhraseKey.class);

    private ReflectionUtils() {
    }

    public static String getKey(Field field) {
        for (Class<? extends Annotation> type : KEY_ANNOTATIONS) {
            Annotation annotation = field.getAnnotation(type);
            if (annotation != null) {
                try {
                    return (String) type.getMethod("value").invoke(annotation);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return field.getName();
    }

    /**
     * The value of the field of source or its superclasses whose key is key; null when none has it.
     */
    public static Object getFieldValue(String key, Object source) {
        if (key == null || source == null) {
            return null;
        }
        for (Class<?> type = source.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && key.equals(getKey(field))) {
                    field.setAccessible(true);
                    try {
                        return field.get(source);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
