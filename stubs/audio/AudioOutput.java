// Stands in for the video player engine's audio sink: it keeps the output capabilities and the
// processor chain it is given. No audio is played.
package audio;

public final class AudioOutput {
   public final OutputCapabilities capabilities;
   public final ProcessorChain processors;

   public AudioOutput(OutputCapabilities capabilities, ProcessorChain processors) {
      this.capabilities = capabilities;
      this.processors = processors;
   }
}
