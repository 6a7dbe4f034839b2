/*
 * Wraps a GL program built from fragment source and keeps its level uniform mirrored in a field;
 * construction sets both to 1.
 */
package filters;

import shader.GlProgram;

/** The negative filter: a program built from the shader source, with the shader's level. */
public class GpuFilter extends GlProgram {
   public float level;

   public GpuFilter(String fragmentShader) {
      super(fragmentShader);
      setLevel(1.0F);
   }

   public void setLevel(float level) {
      this.level = level;
      // The field and the uniform change together, so reading level tells what the shader is
      // given.
      setFloat("level", level);
   }
}
