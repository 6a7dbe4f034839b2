precision mediump float;
varying highp vec2 vTextureCoord;
uniform lowp sampler2D sTexture;
uniform float level;

void main() {
    vec4 color = texture2D(sTexture, vTextureCoord);
    vec3 negative = vec3(1.0) - color.rgb;
    gl_FragColor = vec4(clamp((negative - 0.5) * level + 0.5, 0.0, 1.0), color.a);
}
