/*
 * Holds CAM16 input constants and derives the background luminance from a mid-grey lightness
 * through the inverse L* curve.
 */
package color;

/**
 * Constants and conversions of the CAM16 colour model that ViewingConditions is built from.
 */
public final class ColorMath {
    /** The D65 white point, as X, Y and Z with Y = 100. */
    public static final float[] WHITE_POINT = {95.047F, 100.0F, 108.883F};

    /** From XYZ to CAM16's cone responses (rows give R, G and B). */
    public static final float[][] XYZ_TO_RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}
    };

    private ColorMath() {
    }

    /** The relative luminance Y (0..100) of a mid-grey background, L* 50. */
    public static float backgroundY() {
        return yFromLstar(50.0F);
    }

    // Inverse of the CIE L* function: the cube of (L* + 16) / 116 above the linear toe.
    private static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0F) / 116.0F;
        float cube = fy * fy * fy;
        // Example: L* 50 gives fy = 66/116 ≈ 0.569 and cube ≈ 0.184, above the threshold ≈
        // 0.00886, so Y ≈ 18.42; a small L* such as 5 falls below it and takes the linear branch,
        // 5 / 903.3 * 100 ≈ 0.55.
        return 100.0F * (cube > 216.0F / 24389.0F ? cube : lstar / (24389.0F / 27.0F));
    }
}
