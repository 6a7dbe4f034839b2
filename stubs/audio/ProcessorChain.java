// Stands in for the video player engine's chain of audio processors: it keeps the processors it is
// given.
package audio;

public final class ProcessorChain {
   public final SampleProcessor[] processors;

   public ProcessorChain(SampleProcessor[] processors) {
      this.processors = processors;
   }
}
