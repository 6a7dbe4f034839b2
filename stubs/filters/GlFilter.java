// Stands in for the GPU renderer's base GL filter: the vertex and fragment shader sources it would
// draw with (by default a plain copy of the texture). Robolectric has no GL, so nothing is drawn.
package filters;

public class GlFilter {
   public static final String DEFAULT_VERTEX_SHADER = "attribute highp vec4 aPosition;\n"
         + "attribute highp vec4 aTextureCoord;\n"
         + "varying highp vec2 vTextureCoord;\n"
         + "void main() {\n"
         + "gl_Position = aPosition;\n"
         + "vTextureCoord = aTextureCoord.xy;\n"
         + "}\n";
   public static final String DEFAULT_FRAGMENT_SHADER = "precision mediump float;\n"
         + "varying highp vec2 vTextureCoord;\n"
         + "uniform lowp sampler2D sTexture;\n"
         + "void main() {\n"
         + "gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
         + "}\n";

   public final String vertexShaderSource;
   public final String fragmentShaderSource;

   public GlFilter() {
      this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
   }

   public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
      this.vertexShaderSource = vertexShaderSource;
      this.fragmentShaderSource = fragmentShaderSource;
   }
}
