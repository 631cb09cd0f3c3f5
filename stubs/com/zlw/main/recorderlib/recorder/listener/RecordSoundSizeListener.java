// Stand-in for the RecordManager library's recorder.listener.RecordSoundSizeListener; not the real library.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    /** Loudness of the last interval in decibels (0 = silence). */
    void onSoundSize(int soundSize);
}
