// Stand-in for the RecordManager library's com.zlw.main.recorderlib.RecordManager: records the microphone through Android's MediaRecorder.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library's RecordManager, this stub has no pause or resume, and its RecordState has no
 * PAUSE value.
 */
public final class RecordManager {
    private static final String TAG = "RecordManager";
    private static final long SOUND_SIZE_INTERVAL_MS = 100;
    private static final RecordManager INSTANCE = new RecordManager();

    private Handler handler;
    private Application context;
    private boolean showLog;
    private RecordConfig config = new RecordConfig();
    private String recordDir;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private MediaRecorder recorder;
    private File outputFile;

    private final Runnable soundSizePoll = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            int db = amplitude > 1 ? (int) Math.round(20 * Math.log10(amplitude)) : 0;
            if (soundSizeListener != null) {
                soundSizeListener.onSoundSize(db);
            }
            handler.postDelayed(this, SOUND_SIZE_INTERVAL_MS);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String dir) {
        this.recordDir = dir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.soundSizeListener = listener;
    }

    /** Starts a new recording into the record directory; does nothing while one is running. */
    public void start() {
        if (recorder != null) {
            return;
        }
        File dir = recordDir != null ? new File(recordDir)
                : new File(requireContext().getFilesDir(), "Record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            error("cannot create the record directory " + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        outputFile = new File(dir, name + config.getFormat().getExtension());
        MediaRecorder r = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(requireContext()) : new MediaRecorder();
        try {
            // the recording's file exists from the start, as the library's own encoder creates it
            outputFile.createNewFile();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Whatever format is configured, MediaRecorder writes mono AAC in an MPEG-4 container,
            // and only the sample rate and the file extension come from the config. The library
            // instead captures raw audio itself and encodes MP3 from it.
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(config.getSampleRate());
            r.setAudioChannels(1);
            r.setOutputFile(outputFile.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            outputFile.delete();
            error("cannot start recording: " + e.getMessage());
            return;
        }
        recorder = r;
        handler = new Handler(Looper.getMainLooper());
        state(RecordState.RECORDING);
        handler.postDelayed(soundSizePoll, SOUND_SIZE_INTERVAL_MS);
    }

    /** Stops the running recording and hands the finished file to the result listener. */
    public void stop() {
        MediaRecorder r = recorder;
        if (r == null) {
            return;
        }
        recorder = null;
        handler.removeCallbacks(soundSizePoll);
        state(RecordState.STOP);
        boolean finished;
        try {
            r.stop();
            finished = true;
        } catch (RuntimeException e) {
            // MediaRecorder throws when stopped before it captured any audio.
            finished = false;
        } finally {
            r.release();
        }
        if (!finished) {
            outputFile.delete();
            error("recording too short, no audio captured");
            return;
        }
        if (resultListener != null) {
            resultListener.onResult(outputFile);
        }
        state(RecordState.FINISH);
        state(RecordState.IDLE);
    }

    private Application requireContext() {
        if (context == null) {
            throw new IllegalStateException("RecordManager.init was not called");
        }
        return context;
    }

    private void state(RecordState state) {
        if (showLog) {
            Log.d(TAG, "state " + state);
        }
        if (stateListener != null) {
            stateListener.onStateChange(state);
        }
    }

    private void error(String message) {
        if (showLog) {
            Log.e(TAG, message);
        }
        if (stateListener != null) {
            stateListener.onError(message);
        }
        state(RecordState.IDLE);
    }
}
