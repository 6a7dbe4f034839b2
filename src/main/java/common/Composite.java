/*
 * Either builds a debug string from name=value parts in call order, or, through the three-argument
 * constructor, just holds two objects and a kind; the parts list is used only by add and toString.
 */
package common;

import java.util.ArrayList;

/**
 * Two uses: a to-string helper (new Composite(obj), then add(value, name), then toString() gives
 * "SimpleName{name=value, ...}"), and a holder of two views (a row's root and its title view) with
 * the kind of row it binds.
 */
public final class Composite {
    public final Object first;
    public final int kind;
    public final Object second;
    private final ArrayList<String> parts = new ArrayList<>();

    public Composite(Object obj) {
        this(obj, 0, null);
    }

    public Composite(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public final void add(Object value, String name) {
        // A null value prints as null, and repeated names are all kept in the order added.
        this.parts.add(name + "=" + value);
    }

    @Override
    public final String toString() {
        // Needs first to be non-null; example: first of class Size with add(3, "w") then add(4,
        // "h") gives Size{w=3, h=4}.
        StringBuilder sb = new StringBuilder(this.first.getClass().getSimpleName());
        sb.append('{');
        for (int i = 0; i < this.parts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.parts.get(i));
        }
        return sb.append('}').toString();
    }
}
