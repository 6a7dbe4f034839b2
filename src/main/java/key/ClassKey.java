/*
 * Groups up to three classes into one key whose equality and hash come from those classes.
 */
package key;

import com.bumptech.glide.util.MultiClassKey;

/**
 * A key of two or three classes; keys of equal classes are equal.
 */
public final class ClassKey extends MultiClassKey {
    public ClassKey(Class first, Class second, Class third) {
        super(first, second, third);
    }
}
