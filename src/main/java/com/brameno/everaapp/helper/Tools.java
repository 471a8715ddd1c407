/*
 * Listeners live in one static list shared by the whole process. The service raises an event by
 * calling one of the three static methods. Each call wraps the matching interface method in a
 * Consumer and posts it to the main looper, so a caller on any thread reaches every listener on
 * the main thread.
 */
package com.brameno.everaapp.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.brameno.everaapp.services.metadata.Metadata;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Passes the radio service's events to every registered listener on the main thread. */
public class Tools {
    public interface EventListener {
        void onEvent(String status);
        void onAudioSessionId(Integer audioSessionId);
        void onMetaDataReceived(Metadata meta, Bitmap image);
    }

    /**
     * CopyOnWriteArrayList lets a listener register or unregister during post's loop without a
     * ConcurrentModificationException; the loop keeps the snapshot it began with.
     */
    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public Tools(Activity activity) {
    }

    public static void registerAsListener(EventListener listener) {
        // The contains check keeps a listener from being stored twice, so a screen that registers
        // again still gets each event once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void unregisterAsListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static void onEvent(String status) {
        post(l -> l.onEvent(status));
    }

    public static void onAudioSessionId(Integer audioSessionId) {
        post(l -> l.onAudioSessionId(audioSessionId));
    }

    public static void onMetaDataReceived(Metadata meta, Bitmap image) {
        post(l -> l.onMetaDataReceived(meta, image));
    }

    private static void post(Consumer<EventListener> event) {
        // The list is read when the posted runnable runs, not when the event was raised, so a
        // listener registered in between also receives it.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventListener l : listeners) event.accept(l);
        });
    }
}
