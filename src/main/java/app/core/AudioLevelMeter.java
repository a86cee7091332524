/*
 * Measures microphone loudness. A background loop reads 16-bit PCM at 8000 Hz, turns each buffer
 * into a decibel value and posts it to a main-thread handler, which passes it to the listener
 * roughly every 100 ms. start builds a recorder, makes it current, sets recording and gives that
 * same recorder to the loop on an executor thread. stop only clears the flag and does not wait. A
 * running loop also ends once a later start has replaced the current recorder.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

@StabilityInferred(parameters = 0)
public final class AudioLevelMeter {

    public static final AudioLevelMeter.Companion Companion = new AudioLevelMeter.Companion();
    /**
     * Computed once at class load for the same rate, channel and encoding that start uses. It
     * sizes both the recorder buffer and the sample array, and the loop squares every slot of that
     * array.
     */
    private static final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    private AudioRecord audioRecord;
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * posted the level.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> handleLevelMessage(this, message));
    private boolean recording;
    private boolean debugEnabled = true;
    private Object lock = (new Object());
    private AudioLevelMeter.LevelListener listener;

    public AudioLevelMeter() {
    }

    /**
     * Forwards only what 1 with a Double payload. The listener is read at delivery time, so
     * clearing it also silences levels already queued. Returns true so every message counts as
     * handled.
     */
    private static final boolean handleLevelMessage(AudioLevelMeter meter, Message message) {
        if (message.what == 1) {
            Object obj = message.obj;
            Double level = obj instanceof Double ? (Double) obj : null;
            if (level != null) {
                double db = level.doubleValue();
                LevelListener currentListener = meter.listener;
                if (currentListener != null) {
                    currentListener.onLevel(db);
                }
            }
        }

        return true;
    }

    /**
     * Runs on an executor thread until stop clears recording or start replaces the recorder, then
     * stops and releases its own recorder and drops the reference if it is still the current one.
     */
    private static final void recordLoop(AudioLevelMeter meter) {
        recordLoop(meter, meter.audioRecord);
    }

    private static final void recordLoop(AudioLevelMeter meter, AudioRecord record) {
        if (record != null) {
            record.startRecording();
        }

        short[] dataArr = new short[MIN_BUFFER_SIZE];

        // Comparing with the recorder this loop was given lets a second start end the first loop
        // without touching recording.
        while (meter.recording && meter.audioRecord == record) {
            int readSize = record != null ? record.read(dataArr, 0, MIN_BUFFER_SIZE) : 0;

            long sumPower = 0L;

            // Worked example: if every sample is 100 and readSize equals the array length N,
            // sumPower is 10000·N, the mean is 10000 and db is 10·log10(10000) = 40.
            for (int i = 0; i < MIN_BUFFER_SIZE; ++i) {
                short sample = dataArr[i];
                sumPower += (long) (sample * sample);
            }

            // Mean power of the buffer in decibels
            double db = 10 * Math.log10((double) sumPower / readSize);
            if (meter.debugEnabled) {
                Log.d("AudioRecord", "\u5206\u8d1d\u503c:" + db);
            }

            // Boxes db as a Double under what 1, the only shape handleLevelMessage forwards.
            meter.handler.obtainMessage(1, db).sendToTarget();
            synchronized (meter.lock) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (record != null) {
            record.stop();
            record.release();
        }

        // Cleared only when no later start has installed a newer recorder, so that newer one stays
        // referenced.
        if (meter.audioRecord == record) {
            meter.audioRecord = null;
        }
    }

    public final void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    public final void setListener(AudioLevelMeter.LevelListener listener) {
        this.listener = listener;
    }

    public final void start(Context context) {
        if (context != null) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, MIN_BUFFER_SIZE);
            this.audioRecord = record;
            this.recording = true;
            AppExecutors.getInstance().getExecutor().execute(() -> recordLoop(this, record));
        }
    }

    public final void stop() {
        this.recording = false;
    }

    public interface LevelListener {
        void onLevel(double db);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
