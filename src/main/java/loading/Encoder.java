package loading;

/**
 * Writes a resource of one type to storage.
 */
public interface Encoder {
}
