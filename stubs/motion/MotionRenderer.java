// Stands in for the video player engine's camera motion renderer.
package motion;

import player.TrackRenderer;

public final class MotionRenderer extends TrackRenderer {
}
