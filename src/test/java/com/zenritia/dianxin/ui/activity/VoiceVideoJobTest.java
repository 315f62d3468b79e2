/*
 * Robolectric tests of voice-video creation: record a take, edit it and publish it to the Backend,
 * or throw it away when it is too short. voicePage logs in, puts a photo in the album and opens
 * the create screen's voice tab. record taps record and advances the main looper's clock. While
 * the clock is advanced, it writes the bytes that the app treats as the microphone's output, then
 * stops and returns the edit screen's binding. Each test calls Backend.start itself and checks
 * backend.state once the upload finishes.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.await;
import static com.zenritia.dianxin.AppRun.toasted;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.binding;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.click;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.dialogRoots;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.findIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBinding;
import com.zenritia.dianxin.databinding.FragmentTextAudioVideoBinding;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.ui.fragment.TextAudioVideoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The voice video, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceVideoJobTest {

    @BeforeClass
    public static void startBackend() {
        // The returned instance is not kept; each test calls Backend.start again and uses what
        // that returns.
        Backend.start();
    }

    /** The create screen's voice page, held open on the microphone. */
    private static FragmentTextAudioVideoBinding voicePage(Backend backend, String phone) throws Exception {
        TextVideoJobTest.login(backend, phone);
        DataRepository.ins().getHadTextQuick().set(true);
        // A photo is placed in the album so the album pick in the first test has something to
        // choose.
        TextVideoJobTest.photoInAlbum();
        // Launches the app, clicks the view with id name ib_video_create, and expects the create
        // screen in return.
        Activity create = click(AppRun.launch(), "ib_video_create");
        assertEquals(VideoCreateActivity.class, create.getClass());
        // Tab index 2 is the voice page, whose fragment binding the tests drive.
        TextVideoJobTest.tab(create, 2);
        return binding(create, TextAudioVideoFragment.class);
    }

    /** Record 12 s, cover from the album, title and music volume → published with audio, cover, volume, topic. */
    @Test
    public void voiceVideoRecordedAndPublished() throws Exception {
        Backend backend = Backend.start();
        FragmentTextAudioVideoBinding b = voicePage(backend, "13800000124");
        // A second login for the same phone only supplies the user_id that videosOf is keyed by.
        String userId = backend.state.login("86", "13800000124").get("user_id").getAsString();
        // Tapping the background opens the album; the picked photo becomes the cover, checked
        // later as a dx/cover/ upload.
        AppRun.tap(b.sdvAudioVideoBg);
        AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        // 4096 zero bytes; only their length is compared with the uploaded audio.
        byte[] voice = new byte[4096];
        ActivityTextAudioVideoEditBinding e = record(b, voice);
        AppRun.type(e.etTitle, "说给你听");
        AppRun.tap(e.tvTextAudioVideoEditVol);
        AppRun.settle();
        SeekBar volume = null;
        // Every dialog root is searched, and the first SeekBar found is the volume slider of the
        // sheet just opened.
        for (android.view.View r : dialogRoots()) if (volume == null) volume = (SeekBar) findIn(r, SeekBar.class);
        assertTrue(volume.isShown());
        volume.setProgress(60);
        // the sheet closes on a tap on the screen above it
        android.view.View above = null;
        // touch_outside is the Material bottom sheet's area above the sheet; tapping it closes the
        // sheet.
        for (android.view.View r : dialogRoots()) if (above == null) above = r.findViewById(com.google.android.material.R.id.touch_outside);
        AppRun.tap(above);
        AppRun.settle();
        AppRun.tap(e.ivNextStep);
        // Publishing uploads and posts off the main thread, so the test polls the Backend until
        // the video appears.
        await("the voice video stored by the stand-in", () -> !backend.state.videosOf(userId).isEmpty());

        JsonObject posted = backend.state.videosOf(userId).get(0);
        // The 60 set on the slider arrives as music_volume, and the 12 s idled gives a duration of
        // at least 12.
        assertEquals(5, posted.get("video_type").getAsInt());
        assertEquals("说给你听", posted.get("video_desc").getAsString());
        assertTrue(posted.get("video_uri").getAsString().contains("dx/audio/"));
        assertTrue(posted.get("video_cover").getAsString().contains("dx/cover/"));
        assertEquals(60, posted.get("music_volume").getAsInt());
        assertEquals("2", posted.get("topic_id").getAsString());
        assertTrue(posted.get("video_duration").getAsInt() >= 12);
        // the stand-in's upload holds what the microphone wrote
        try (java.io.InputStream in = new java.net.URL(posted.get("video_uri").getAsString()).openStream()) {
            assertEquals(voice.length, in.readAllBytes().length);
        }
    }

    /** Without a chosen background: the stand-in's random cover is the video's cover. */
    @Test
    public void voiceVideoWithRandomBackgroundPublished() throws Exception {
        Backend backend = Backend.start();
        FragmentTextAudioVideoBinding b = voicePage(backend, "13800000126");
        String userId = backend.state.login("86", "13800000126").get("user_id").getAsString();
        AppRun.tap(record(b, new byte[4096]).ivNextStep);
        await("the voice video stored by the stand-in", () -> !backend.state.videosOf(userId).isEmpty());
        // With no background chosen, the cover is one the Backend serves under /media/cover-.
        assertTrue(backend.state.videosOf(userId).get(0).get("video_cover").getAsString().startsWith(backend.httpHost() + "/media/cover-"));
    }

    /** Records a 12 s take (the microphone writes the bytes) and goes on to the edit screen. */
    private static ActivityTextAudioVideoEditBinding record(FragmentTextAudioVideoBinding b, byte[] voice) throws Exception {
        AppRun.tap(b.ivAudioRecord);
        AppRun.settle();
        // Advances the main-looper clock by 12 s, past the 10 s minimum, so the take is kept; the
        // short test idles only 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // The file in the app's files directory is written after the clock moves and before stop,
        // so the app uploads these bytes as the recording.
        try (FileOutputStream out = new FileOutputStream(new File(b.getRoot().getContext().getFilesDir(), "audioVideoCreate.mp4"))) {
            out.write(voice);
        }
        AppRun.tap(b.lavAudioRecording);
        Activity edit = AppRun.settle();
        assertEquals(TextAudioVideoEditActivity.class, edit.getClass());
        // The edit screen's binding is read from the first child of its content view.
        return DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A take under 10 s is thrown away: a toast, and the voice page stays. */
    @Test
    public void tooShortRecordingIsThrownAway() throws Exception {
        Backend backend = Backend.start();
        FragmentTextAudioVideoBinding b = voicePage(backend, "13800000125");
        AppRun.tap(b.ivAudioRecord);
        AppRun.settle();
        // A 3 s take is under the 10 s minimum: a toast appears, and the settled screen stays
        // VideoCreateActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.tap(b.lavAudioRecording);
        Activity top = AppRun.settle();
        assertTrue(toasted("时间太短了，再录制一段吧"));
        assertEquals(VideoCreateActivity.class, top.getClass());
    }
}
