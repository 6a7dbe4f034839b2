// Stand-in for one of the recorder's encoders (video or audio) feeding its session's output file.
package encoder;

public class RecordingWriter {
    public final RecordingSession session;
    public boolean stopped;

    public RecordingWriter(RecordingSession session) {
        this.session = session;
    }

    public void stop() {
        if (!stopped) {
            stopped = true;
            session.writerStopped();
        }
    }
}
