package loading;

/**
 * Loads the data of a model type.
 */
public interface Loader {
}
