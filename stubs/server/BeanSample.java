// Part of the stand-in for the app's HTTP services (server.StubServer), not app code: builds a
// well-formed answer for an analysis the real service computes, in the shape of the bean the app
// reads it into (looked up by name, so the server has no compile-time tie to the app). Every field
// of the bean gets a value: a request parameter of the same name is echoed back (name, birthday,
// gender, year, ...), other values are plain samples; lists get 12 entries near the top (palaces,
// months, hours) and 2 further down; the four pillars (siZhu) get 4.
package server;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BeanSample {
    private static final int MAX_DEPTH = 8;
    private static final int MAX_NODES = 20000;

    private final Map<String, String> params;
    private final String imageUrl;
    private final Deque<Class<?>> path = new ArrayDeque<>();
    private int nodes;

    private BeanSample(Map<String, String> params, String imageUrl) {
        this.params = params;
        this.imageUrl = imageUrl;
    }

    /** A sample of the named class (or, with list, a list of it); null when the class isn't loadable. */
    static Object of(String className, boolean list, Map<String, String> params, String imageUrl) {
        Class<?> cls;
        try {
            cls = Class.forName(className, false, BeanSample.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        BeanSample s = new BeanSample(params, imageUrl);
        try {
            return list ? s.list(cls, "list", 0) : s.value(cls, "data", 0);
        } catch (LinkageError e) {
            return null;
        }
    }

    private Object value(Type type, String name, int depth) {
        nodes++;
        Class<?> c = raw(type);
        String n = name.toLowerCase();
        if (c == String.class || c == CharSequence.class) return text(name, n);
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class
                || c == short.class || c == Short.class || c == byte.class || c == Byte.class) {
            return number(name, n);
        }
        if (c == float.class || c == Float.class || c == double.class || c == Double.class) return 1.0;
        if (c == boolean.class || c == Boolean.class) return Boolean.FALSE;
        if (c == char.class || c == Character.class) return "吉";
        if (c.isEnum()) {
            Object[] constants = c.getEnumConstants();
            return constants.length == 0 ? null : ((Enum<?>) constants[0]).name();
        }
        if (c.isArray()) {
            Type element = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : c.getComponentType();
            return list(element, name, depth);
        }
        if (Collection.class.isAssignableFrom(c)) return list(typeArgument(type, 0), name, depth);
        if (Map.class.isAssignableFrom(c) || c == Object.class) return new LinkedHashMap<>();
        String pkg = c.getName();
        if (depth > MAX_DEPTH || path.contains(c) || nodes > MAX_NODES || c.isInterface()
                || pkg.startsWith("java.") || pkg.startsWith("android.") || pkg.startsWith("kotlin.")) {
            return null;
        }
        path.push(c);
        Map<String, Object> bean = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                String key = jsonName(f);
                if (!bean.containsKey(key)) bean.put(key, value(f.getGenericType(), f.getName(), depth + 1));
            }
        }
        path.pop();
        return bean;
    }

    private List<Object> list(Type element, String name, int depth) {
        List<Object> out = new ArrayList<>();
        int size = nodes > MAX_NODES ? 0 : name.equals("siZhu") ? 4 : depth <= 2 ? 12 : 2;
        for (int k = 0; k < size; k++) {
            Object v = value(element, name, depth + 1);
            // an element that can't be built (a bean nested in itself, too deep) leaves the list empty
            if (v == null) return new ArrayList<>();
            out.add(v);
        }
        return out;
    }

    private String text(String name, String n) {
        String given = params.get(name);
        if (given != null && !given.isEmpty()) return given;
        if (n.contains("color")) return "#C8A063";
        if (n.contains("url") || n.contains("img") || n.contains("image") || name.matches("icon.*|.*(_icon|Icon).*")
                || n.contains("pic") || n.contains("avatar")) {
            return imageUrl;
        }
        if (n.contains("birthday") || n.contains("date") || n.endsWith("time")) {
            String birthday = params.get("birthday");
            return birthday != null && !birthday.isEmpty() ? birthday : "2024-01-01 12:00:00";
        }
        if (n.equals("year")) return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        if (n.contains("gender") || n.contains("sex")) return params.getOrDefault("gender", "1");
        if (n.endsWith("id")) return "1";
        if (n.contains("starname")) return ""; // a star's name is no sample: the server fills the stars it places
        if (n.contains("name")) return params.getOrDefault("name", "示例");
        return "吉";
    }

    private Object number(String name, String n) {
        String given = params.get(name);
        if (given != null && given.matches("-?\\d{1,9}")) return Integer.valueOf(given);
        if (n.equals("year") || n.endsWith("year")) return Calendar.getInstance().get(Calendar.YEAR);
        if (n.contains("index") || n.contains("position") || n.contains("type") || n.contains("status")) return 0;
        return 1;
    }

    /** The name Gson reads the field under: the String value() of its naming annotation, else its own name. */
    private static String jsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            try {
                Method m = a.annotationType().getMethod("value");
                if (m.getReturnType() == String.class) {
                    String v = (String) m.invoke(a);
                    if (v != null && !v.isEmpty()) return v;
                }
            } catch (ReflectiveOperationException ignored) {
                // not a naming annotation
            }
        }
        return f.getName();
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) return ((ParameterizedType) type).getActualTypeArguments()[index];
        return String.class;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return raw(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return raw(((TypeVariable<?>) type).getBounds()[0]);
        if (type instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }
}
