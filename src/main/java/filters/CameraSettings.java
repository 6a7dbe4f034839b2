/*
 * Holds the negative filter's strength and recording speed beside a GL filter built from the
 * default vertex shader and the given fragment source.
 */
package filters;

/**
 * The negative filter: the negative fragment shader (its {@code level} uniform is the strength,
 * 1 normal and 2 strong) and the recording speed.
 */
public class CameraSettings extends GlFilter {
   public float level = 1.0F;
   public float speed = 1.0F;

   public CameraSettings(String fragmentShaderSource) {
      super(GlFilter.DEFAULT_VERTEX_SHADER, fragmentShaderSource);
   }
}
