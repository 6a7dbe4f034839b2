// Stands in for the video player engine's renderer base: what media.RendererFactory hands the
// player. Nothing is decoded or rendered here.
package player;

public abstract class TrackRenderer {
}
