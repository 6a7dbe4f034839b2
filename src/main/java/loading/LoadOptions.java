package loading;

/**
 * The options of one load request.
 */
public interface LoadOptions {
}
