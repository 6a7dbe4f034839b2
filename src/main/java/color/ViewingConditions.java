/*
 * Computes a default set of CAM16 viewing parameters once, when the class loads, from ColorMath's
 * white point, background luminance and XYZ-to-RGB matrix. The static block turns the white point
 * into RGB responses and derives the degree of adaptation, the per-channel factors, the luminance
 * adaptation and the background terms. It then compresses the adapted white to get its achromatic
 * response. Instances only hold the ten values. The constructor stores them without checks and
 * keeps rgbFactors as the array it was given, so any change to that array shows through DEFAULT.
 */
package color;

/** A set of viewing conditions, used by the CAM16 color appearance model. */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float whiteAppearance;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float surroundImpact;
    public final float colorfulness;
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float adaptationFactor;
    public final float nonlinearity;

    static {
        float[] whitePoint = ColorMath.WHITE_POINT;
        // Adapting luminance is backgroundY scaled by 63.66.../100; it drives both the degree of
        // adaptation and the luminance factor below.
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_RGB;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Multiplies the white point by the matrix row by row, giving the white's R, G and B
        // responses.
        float redW = matrix[0][2] * whiteZ + (matrix[0][1] * whiteY + matrix[0][0] * whiteX);
        float greenW = matrix[1][2] * whiteZ + (matrix[1][1] * whiteY + matrix[1][0] * whiteX);
        float blueW = matrix[2][2] * whiteZ + (matrix[2][1] * whiteY + matrix[2][0] * whiteX);
        // The test compares two constants and is always true, so surround is 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // Degree of adaptation: for an adapting luminance of 50, exp(-92/92) ≈ 0.368, so degree =
        // 1 − 0.368 × 0.2778 ≈ 0.898.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        // Clamped to the range 0 to 1 before it weights the channel factors.
        if (degree > 1.0) {
            degree = 1.0F;
        } else if (degree < 0.0) {
            degree = 0.0F;
        }
        // Blends full adaptation (100 divided by the white response) with none (1) by degree; a
        // channel whose white response is exactly 100 gets a factor of 1 for any degree.
        float redFactor = 100.0F / redW * degree + 1.0F - degree;
        float greenFactor = 100.0F / greenW * degree + 1.0F - degree;
        float blueFactor = 100.0F / blueW * degree + 1.0F - degree;
        float[] rgbFactors = {redFactor, greenFactor, blueFactor};
        // k = 1/(5·La + 1); for La = 50 this is 1/251, so k⁴ is tiny and fl ≈ 0.1 × cbrt(250) ≈
        // 0.63.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the background luminance relative to the white's Y; both z and nbb follow from it.
        float n = ColorMath.backgroundY() / whitePoint[1];
        double nDouble = n;
        float z = (float) Math.sqrt(nDouble) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nDouble, 0.2);
        // Each adapted channel is raised to 0.42 and then compressed by 400x/(x + 27.13), which
        // keeps the result below 400 for positive x.
        float[] adapted = {
                (float) Math.pow(rgbFactors[0] * fl * redW / 100.0, 0.42),
                (float) Math.pow(rgbFactors[1] * fl * greenW / 100.0, 0.42),
                (float) Math.pow(rgbFactors[2] * fl * blueW / 100.0, 0.42)
        };
        float adaptedRed = adapted[0];
        float adaptedGreen = adapted[1];
        float adaptedBlue = adapted[2];
        float[] compressed = {
                adaptedRed * 400.0F / (adaptedRed + 27.13F),
                adaptedGreen * 400.0F / (adaptedGreen + 27.13F),
                400.0F * adaptedBlue / (adaptedBlue + 27.13F)
        };
        // Weights red by 2, green by 1 and blue by 0.05, then scales the sum by nbb to get the
        // white's achromatic response.
        float weighted = compressed[0] * 2.0F + compressed[1];
        float whiteAppearance = (compressed[2] * 0.05F + weighted) * nbb;
        // nbb fills both induction fields, colorfulness is 1, and the adaptation factor is fl
        // raised to the 0.25 power.
        DEFAULT = new ViewingConditions(n, whiteAppearance, nbb, nbb, surround, 1.0F, rgbFactors, fl,
                (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float backgroundRatio, float whiteAppearance,
                              float backgroundInduction, float chromaticInduction,
                              float surroundImpact, float colorfulness, float[] rgbFactors,
                              float luminanceAdaptation,
                              float adaptationFactor, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.whiteAppearance = whiteAppearance;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.colorfulness = colorfulness;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.adaptationFactor = adaptationFactor;
        this.nonlinearity = nonlinearity;
    }
}
