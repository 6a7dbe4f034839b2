/*
 * Pins every derived field of ViewingConditions.DEFAULT to reference numbers, each within the
 * tolerance given in its assertion, so any change to how the defaults are computed shows up as a
 * mismatch.
 */
package color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewingConditionsTest {
    // CAM16's default viewing conditions: D65 white, a mid-grey (L* 50) background, average surround.
    @Test
    public void defaultMatchesCam16Defaults() {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        assertEquals(0.184187, vc.backgroundRatio, 1e-4);
        assertEquals(29.980997, vc.whiteAppearance, 1e-3);
        // CAM16 gives the background and chromatic induction factors the same value, so both
        // expect one number.
        assertEquals(1.016919, vc.backgroundInduction, 1e-4);
        assertEquals(1.016919, vc.chromaticInduction, 1e-4);
        // These two come directly from the average surround, so they are compared almost exactly.
        assertEquals(0.69, vc.surroundImpact, 1e-6);
        assertEquals(1.0, vc.colorfulness, 1e-6);
        assertArrayEquals(new float[]{1.021178f, 0.986308f, 0.933961f}, vc.rgbFactors, 1e-4f);
        assertEquals(0.388481, vc.luminanceAdaptation, 1e-4);
        assertEquals(0.789483, vc.adaptationFactor, 1e-4);
        assertEquals(1.909170, vc.nonlinearity, 1e-4);
    }
}
