// Stand-in for the recorder's muxer session: its video and audio writers feed one output file,
// which is written (empty: there are no camera frames here) once both writers have stopped.
package encoder;

import java.io.FileOutputStream;
import java.io.IOException;

import recorder.CameraController;

public class RecordingSession {
    public final CameraController recorder;
    public final String outputPath;
    public RecordingWriter videoWriter;
    public RecordingWriter audioWriter;
    private int running = 2;

    public RecordingSession(CameraController recorder, String outputPath) {
        this.recorder = recorder;
        this.outputPath = outputPath;
        this.videoWriter = new RecordingWriter(this);
        this.audioWriter = new RecordingWriter(this);
    }

    void writerStopped() {
        if (--running > 0) {
            return;
        }
        try {
            new FileOutputStream(outputPath).close();
        } catch (IOException e) {
            recorder.onError(e);
            return;
        }
        recorder.onFileWritten();
    }
}
