// Stand-in for the RecordManager library's recorder.RecordHelper (only its RecordState is used); not the real library.
package com.zlw.main.recorderlib.recorder;

public final class RecordHelper {
    private RecordHelper() {
    }

    public enum RecordState {
        /** Not recording. */
        IDLE,
        /**
         * No PAUSE state here, unlike the library's RecordState.
         */
        RECORDING,
        /** Stopped; the file is being finished. */
        STOP,
        /** The file is complete and has been handed to the result listener. */
        FINISH
    }
}
