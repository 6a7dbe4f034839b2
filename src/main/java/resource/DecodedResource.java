package resource;

/**
 * A decoded resource handed between the decode, transform and transcode steps.
 */
public interface DecodedResource {
}
