precision mediump float;
varying highp vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float level;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 negative = vec3(1.0) - color.rgb;
    gl_FragColor = vec4(clamp((negative - 0.5) * level + 0.5, 0.0, 1.0), color.a);
}
