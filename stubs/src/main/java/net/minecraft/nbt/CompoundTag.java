// Stand-in for Minecraft 1.20.1's CompoundTag: named int, double and string values, each of its own tag type.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /** contains: true when the key holds a value of that tag type. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int held = value instanceof Integer ? Tag.TAG_INT : value instanceof Double ? Tag.TAG_DOUBLE : value instanceof String ? Tag.TAG_STRING : 0;
        return value != null && held == type;
    }

    /** getDouble: 0 when the key holds no number. */
    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    /** getInt: 0 when the key holds no number. */
    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** getString: "" when the key holds no string. */
    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }
}
