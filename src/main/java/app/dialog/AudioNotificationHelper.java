/*
 * Static one-line wrappers over platform calls. They abandon an audio focus request, look up or
 * create the notification channel under one fixed availability id, start an
 * AudioFocusRequest.Builder fresh or from an existing request, and build an InMemoryDexClassLoader
 * over a buffer. The methods hold no state and don't depend on each other, so any call order
 * works.
 */
package app.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class AudioNotificationHelper {
    public static void noOpInit() {
    }

    public static void releaseAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id is the same one
        // getAvailabilityChannel looks up, so once a channel made here is registered, that lookup
        // finds it.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder audioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void noOpRelease() {
    }

    public static void releaseAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
