package loading;

/**
 * Turns a decoded resource of one class into another class.
 */
public interface Transcoder {
}
