package unnamed;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class BeanUtils {

    /**
     * The bean's fields (its own and inherited) by name, leaving out static fields and null
     * values: files as they are, other values as text.
     */
    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Walks from the bean's own class up to, but not including, Object. A null bean throws
        // NullPointerException here.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // The bean's own class is read first, so a field there hides a same-named field in
                // a superclass: the first name seen wins.
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(bean);
                    if (value != null) {
                        // Files are kept as File objects. Every other value becomes its
                        // String.valueOf text, so the Integer 5 becomes "5".
                        map.put(f.getName(), value instanceof File ? value : String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
