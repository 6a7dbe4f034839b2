/*
 * Builds a player's renderer array in a fixed order: video, audio, subtitles, tags, then motion.
 * Before creating the audio renderer, it chooses output capabilities from the manufacturer
 * surround setting, TV status or the last HDMI audio plug broadcast. It then wraps those
 * capabilities in an AudioOutput with an empty processor chain. Each caller-supplied listener goes
 * to its matching renderer, and the subtitle and tag renderers also receive the handler's looper.
 */
package media;

import player.PlayerListener;
import player.TrackRenderer;

import audio.AudioOutput;
import audio.AudioRenderer;
import audio.EncodingSupport;
import audio.OutputCapabilities;
import audio.ProcessorChain;
import audio.SampleProcessor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import codec.CodecRenderer;

import java.util.ArrayList;

import metadata.TagRenderer;

import motion.MotionRenderer;

import subtitle.SubtitleRenderer;

import platform.Device;

import video.VideoRenderer;

/**
 * Creates the renderers used for playback.
 */
public final class RendererFactory {
    public final Context context;

    public RendererFactory(Context context){
        super();
        this.context = context;
    }

    public TrackRenderer[] createRenderers(Handler handler, PlayerListener videoRendererEventListener, PlayerListener audioRendererEventListener, PlayerListener textRendererOutput, PlayerListener metadataRendererOutput) {
        ArrayList arrayList = new ArrayList();
        CodecRenderer videoRenderer = new VideoRenderer(this.context, handler, videoRendererEventListener);
        // The same three flags are turned off on both codec renderers.
        videoRenderer.asyncQueueing = false;
        videoRenderer.asyncWorkaround = false;
        videoRenderer.syncInteractions = false;
        arrayList.add(videoRenderer);
        OutputCapabilities audioCapabilities = OutputCapabilities.DEFAULT;
        // With a null receiver, this returns the last sticky HDMI audio plug intent, or null if
        // none was sent, and registers nothing.
        Intent intent = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = Device.sdkInt;
        // The checks run in order and the first match wins. The two named manufacturers with the
        // global surround setting at 1 get SURROUND. Otherwise, TVs on API 29 and above get every
        // supported encoding with 8 channels. Otherwise, a plugged HDMI state copies the encodings
        // and channel count from the intent, defaulting to 8 channels. If nothing matches, DEFAULT
        // stays.
        if(sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (("Amazon".equals(Device.manufacturer) || "Xiaomi".equals(Device.manufacturer)) && Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1)) {
            audioCapabilities = OutputCapabilities.SURROUND;
        } else if(sdkInt >= Build.VERSION_CODES.Q && Device.isTv(context)) {
            audioCapabilities = new OutputCapabilities(EncodingSupport.supportedEncodings(), 8);
        } else if(intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0){
            int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
            int maxChannelCount = intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8);
            audioCapabilities = new OutputCapabilities(encodings, maxChannelCount);

        }
        AudioOutput audioSink;
        // An empty SampleProcessor array gives a chain with no processors.
        audioSink = new AudioOutput(audioCapabilities, new ProcessorChain(new SampleProcessor[0]));
        CodecRenderer audioRenderer = new AudioRenderer(this.context, handler, audioRendererEventListener, audioSink);
        audioRenderer.asyncQueueing = false;
        audioRenderer.asyncWorkaround = false;
        audioRenderer.syncInteractions = false;
        arrayList.add(audioRenderer);
        arrayList.add(new SubtitleRenderer(textRendererOutput, handler.getLooper()));
        arrayList.add(new TagRenderer(metadataRendererOutput, handler.getLooper()));
        arrayList.add(new MotionRenderer());
        // The list order becomes the array order, so index 0 is the video renderer and index 4 the
        // motion renderer.
        return (TrackRenderer[])arrayList.toArray(new TrackRenderer[0]);
    }
}
