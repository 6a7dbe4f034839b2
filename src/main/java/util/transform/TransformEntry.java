/*
 * An immutable record that pairs a Transformation with an input class and an output class, all
 * fixed in the constructor.
 */
package util.transform;

public final class TransformEntry {
    public final Transformation transformation;
    public final Class inputClass;
    public final Class outputClass;

    public TransformEntry(Class input, Class output, Transformation t) {
        inputClass = input;
        outputClass = output;
        transformation = t;
    }
}
