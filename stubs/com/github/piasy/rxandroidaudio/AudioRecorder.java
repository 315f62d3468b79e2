// Stand-in for rxandroidaudio (com.github.piasy:rxandroidaudio, not served): the recorder's error callback.
package com.github.piasy.rxandroidaudio;

/** Recording over MediaRecorder; the app's own recorder (DxAudioRecorder) reports its errors through this. */
public class AudioRecorder {

    /**
     * Only this callback exists here; the library's AudioRecorder also does the recording.
     */
    public interface OnErrorListener {
        void onError(int error);
    }
}
