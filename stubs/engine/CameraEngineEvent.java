// Stand-in for the recorder's GL-thread tasks on its engine; action 1 releases the engine.
package engine;

public class CameraEngineEvent implements Runnable {
    public final CameraEngine engine;
    public final int action;

    public CameraEngineEvent(CameraEngine engine, int action) {
        this.engine = engine;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            engine.released = true;
        }
    }
}
