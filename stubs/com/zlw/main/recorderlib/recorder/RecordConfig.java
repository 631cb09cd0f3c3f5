// Stand-in for the RecordManager library's recorder.RecordConfig; not the real library.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    private RecordFormat format = RecordFormat.MP3;
    private int sampleRate = 16000;
    private int encodingConfig;

    /**
     * Output formats. Android's MediaRecorder has no MP3 encoder, so MP3 is recorded as AAC in an
     * MPEG-4 container, the compressed format closest to it that MediaRecorder offers.
     */
    public enum RecordFormat {
        /**
         * Only MP3 exists here; the library also has WAV and PCM, and gives MP3 ".mp3".
         */
        MP3(".m4a");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    /** An android.media.AudioFormat encoding constant; MediaRecorder picks its own sample encoding, so it is only kept. */
    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }
}
