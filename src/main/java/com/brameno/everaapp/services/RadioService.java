/*
 * playOrPause chooses between a fresh start, a pause and a resume. play builds a new MediaPlayer
 * and prepares it asynchronously. onPrepared then starts it, begins watching calls, reports the
 * audio session and calls playing, which posts the foreground notification, reports PLAYING and
 * starts a metadata thread. Each status change goes through report, which stores it and forwards
 * it to Tools. The reader field names the one metadata thread still wanted: release, pause and
 * each new playing clear or replace it. An old thread then stops at its next check and drops what
 * it posted. The reader thread changes other fields only through the runnable it posts to the main
 * looper.
 */
package com.brameno.everaapp.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import com.brameno.everaapp.R;
import com.brameno.everaapp.helper.Tools;
import com.brameno.everaapp.services.metadata.Metadata;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** Plays the radio stream, reads its ICY metadata and pauses during phone calls. */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    /**
     * The status field holds one of these strings at all times, starting at STOPPED, and report
     * sends each change through Tools.onEvent.
     */
    public static final String LOADING = "PlaybackStatus_LOADING", PLAYING = "PlaybackStatus_PLAYING",
            PAUSED = "PlaybackStatus_PAUSED", STOPPED = "PlaybackStatus_STOPPED", ERROR = "PlaybackStatus_ERROR";

    /**
     * onBind returns this binder, so a client in the same process, such as RadioManager, calls the
     * service object directly.
     */
    public class LocalBinder extends Binder {
        RadioService getService() {
            return RadioService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private MediaPlayer player;
    private String status = STOPPED;
    private String streamUrl;
    private Metadata metaData;
    private Bitmap albumArt;
    /**
     * volatile so the metadata thread sees at once when the main thread clears or replaces it; the
     * thread compares it with itself to tell whether it is still wanted.
     */
    private volatile Thread reader;

    private final PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String number) {
            // Ringing and off-hook both pause a playing stream; a return to idle does not resume
            // it.
            if (state != TelephonyManager.CALL_STATE_IDLE && isPlaying()) pause();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated; playback comes back only
        // through a new playOrPause.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public boolean isPlaying() {
        return PLAYING.equals(status);
    }

    public int getAudioSessionId() {
        // 0 when no player exists: before the first play, and after stop or an error, since
        // release nulls it.
        return player == null ? 0 : player.getAudioSessionId();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public Metadata getMetaData() {
        return metaData;
    }

    public Bitmap getAlbumArt() {
        return albumArt;
    }

    public void playOrPause(String url) {
        // A different URL, or a stopped or failed stream, starts afresh; the same URL toggles
        // between playing and paused. While LOADING with the same URL, no branch matches and the
        // press is ignored. url must not be null.
        if (!url.equals(streamUrl) || STOPPED.equals(status) || ERROR.equals(status)) play(url);
        else if (isPlaying()) pause();
        else if (PAUSED.equals(status)) {
            // Resuming reuses the prepared player. playing() then starts a new metadata thread,
            // because pause cleared reader.
            player.start();
            playing();
        }
    }

    public void stop() {
        // The player and metadata thread go first, then the notification, call watching and the
        // STOPPED report. stopSelf ends the started state that play requested, though bound
        // clients still keep the service alive.
        release();
        stopForeground(true);
        listenCalls(PhoneStateListener.LISTEN_NONE);
        report(STOPPED);
        stopSelf();
    }

    private void play(String url) {
        // Releasing first means callbacks still pending from the old player fail the mp != player
        // checks.
        release();
        streamUrl = url;
        metaData = null;
        albumArt = null;
        // Being started as well as bound keeps the service alive while it plays, even after
        // clients unbind.
        startService(new Intent(this, RadioService.class));
        report(LOADING);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URL or a failing setDataSource takes the same path as an asynchronous error
            // and ends in ERROR.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void pause() {
        player.pause();
        // Clearing reader stops the metadata thread at its next check and makes its pending posts
        // discard their result.
        reader = null;
        stopForeground(true);
        report(PAUSED);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Drops a prepare that finishes for a player that has already been released and replaced.
        if (mp != player) return;
        mp.start();
        // Calls are watched only once audio has actually started.
        listenCalls(PhoneStateListener.LISTEN_CALL_STATE);
        Tools.onAudioSessionId(mp.getAudioSessionId());
        playing();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != player) return true;
        release();
        stopForeground(true);
        report(ERROR);
        // Returning true marks the error as handled, so MediaPlayer calls no completion listener
        // afterwards.
        return true;
    }

    private void playing() {
        notifyPlaying();
        report(PLAYING);
        String url = streamUrl;
        Thread t = new Thread(() -> readMetadata(url));
        // Assigned before start, so the thread's first reader == self check already passes.
        reader = t;
        t.start();
    }

    private void release() {
        reader = null;
        if (player != null) player.release();
        player = null;
    }

    private void report(String s) {
        status = s;
        Tools.onEvent(s);
    }

    private void listenCalls(int events) {
        // If listen throws SecurityException, as it can without the phone-state permission,
        // playback goes on without pausing for calls.
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneListener, events);
        } catch (SecurityException ignored) {
        }
    }

    private void notifyPlaying() {
        // Creating a channel with an id that already exists adds no second channel, so this runs
        // safely on every update.
        String channel = "radio";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    channel, getString(R.string.audio_notification), NotificationManager.IMPORTANCE_LOW));
        // Shows the song once metadata has arrived, else the generic playing text. Notification id
        // 1 is reused, so each call replaces the previous one.
        String song = metaData == null ? null : metaData.getSong();
        NotificationCompat.Builder n = new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_radio_playing)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(song != null ? song : getString(R.string.notification_playing))
                .setOngoing(true);
        // The three-argument startForeground exists from API 29 and carries the media-playback
        // type; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(1, n.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        else startForeground(1, n.build());
    }

    /**
     * Opens its own connection to the stream, apart from MediaPlayer's, and asks the server to
     * interleave ICY metadata.
     */
    private void readMetadata(String url) {
        Thread self = Thread.currentThread();
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) open(url);
            c.setRequestProperty("Icy-MetaData", "1");
            // icy-metaint is the number of audio bytes between metadata blocks. A missing or zero
            // header ends the thread without reading.
            int metaint = c.getHeaderFieldInt("icy-metaint", 0);
            if (metaint <= 0) return;
            DataInputStream in = new DataInputStream(c.getInputStream());
            String last = "";
            // A blocked read is not interrupted: the thread notices a cleared reader only once the
            // next block arrives or a read times out.
            while (reader == self) {
                String meta = readIcy(in, metaint);
                // An empty block, whose length byte is 0, and a repeat of the last text are
                // skipped, so listeners hear only changes.
                if (meta.isEmpty() || meta.equals(last)) continue;
                last = meta;
                Metadata m = new Metadata(icyValue(meta, "StreamTitle"));
                // The StreamUrl value is fetched as an image; a missing key or data that is not an
                // image gives null art.
                Bitmap art = decode(icyValue(meta, "StreamUrl"));
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Checked again on the main thread, because pause, stop or a new play may have
                    // come between reading and running.
                    if (reader != self) return;
                    metaData = m;
                    albumArt = art;
                    notifyPlaying();
                    Tools.onMetaDataReceived(m, art);
                });
            }
        } catch (Exception ignored) {
        } finally {
            // Every exit closes the connection: the early return, the end of the loop and each
            // exception the catch swallows.
            if (c != null) c.disconnect();
        }
    }

    /** Skips metaint audio bytes, returns the metadata text after them. */
    static String readIcy(DataInputStream in, int metaint) throws IOException {
        in.readFully(new byte[metaint]);
        // After the audio bytes, one length byte counts 16-byte units: 3 means a 48-byte block.
        // trim then removes the zero padding.
        byte[] meta = new byte[in.readUnsignedByte() * 16];
        in.readFully(meta);
        return new String(meta, "UTF-8").trim();
    }

    /**
     * Returns the text after key=' up to the next ';. For StreamTitle='A - B';StreamUrl='x'; and
     * key StreamTitle this gives A - B. With no closing '; the value runs to the end of the block,
     * and a missing key gives null.
     */
    static String icyValue(String meta, String key) {
        int i = meta.indexOf(key + "='");
        if (i < 0) return null;
        i += key.length() + 2;
        int j = meta.indexOf("';", i);
        return meta.substring(i, j < 0 ? meta.length() : j);
    }

    private static URLConnection open(String url) throws IOException {
        URLConnection c = new URL(url).openConnection();
        // Both timeouts are 10 s, so a stalled connect or read throws instead of blocking for
        // ever.
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        return c;
    }

    private static Bitmap decode(String url) {
        try (InputStream in = open(url).getInputStream()) {
            // decodeStream returns null for undecodable data, and any failure to open or read also
            // gives null.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
