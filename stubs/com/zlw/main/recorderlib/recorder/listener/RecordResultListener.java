// Stand-in for the RecordManager library's recorder.listener.RecordResultListener; not the real library.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
