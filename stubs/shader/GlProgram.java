// Stand-in for the GPU renderer's shader program (a filter): it keeps its fragment shader, its GL
// program id, whether it is set up, and the uniform values handed to it.
package shader;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

public class GlProgram {
   public final String fragmentShader;
   public final Map<String, Float> uniforms = new HashMap<>();
   public int programId;
   public boolean initialized;

   public GlProgram(String fragmentShader) {
      this.fragmentShader = fragmentShader;
   }

   /** Sets the program up in the current GL context, once until it is marked uninitialized. */
   public void init() {
      if (!initialized) {
         // No shader is compiled or linked, unlike the library filter's init.
         programId = GLES20.glCreateProgram();
         initialized = true;
      }
   }

   public void setFloat(String name, float value) {
      uniforms.put(name, value);
   }
}
