/*
 * Two Robolectric tests that start the app through AppRun.launch and check which activity ends up
 * shown. The first clears the login and checks the login screen's picture wall by counting pixels
 * of one exact colour in a screenshot. The second stores a login taken from the Backend's state in
 * UserManager's cache and checks the main screen's feed through the texts of its views.
 * Backend.start runs once before the class, and the second test calls it again to reach its state.
 */
package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The app's start from its launcher activity (SplashActivity, on the app theme) on the backend stand-in: without a
 * token it reaches the login screen, with the token of a registered user the main screen with the feed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void withoutATokenTheAppReachesTheLoginScreenAndItsPictureWallShows() throws Exception {
        // Clears any login a test that ran earlier left cached, so the app starts without a token.
        UserManager.ins().logout();
        Activity shown = AppRun.launch();

        assertEquals(LoginActivity.class, shown.getClass());
        RecyclerView wall = shown.findViewById(R.id.rv_img);
        // Children only appear once the adapter has bound items, so this proves the wall loaded
        // and laid out.
        assertTrue(wall.getChildCount() > 0);
        // the wall's placeholder pictures are drawn (the first one's colour)
        File file = AppRun.screenshot(shown.getWindow().getDecorView(), new File("target/screenshots/start-login.png"));
        Bitmap shot;
        try (FileInputStream in = new FileInputStream(file)) {
            shot = BitmapFactory.decodeStream(in);
        }
        // Reads the whole screenshot, 720x1280 px for 360x640 dp at xhdpi's 2x, into one ARGB
        // array.
        int[] px = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(px, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        int picture = 0;
        for (int p : px) {
            // Only exact matches count, so blended edge pixels are left out; more than 10,000 is
            // about a 100x100 px area.
            if (p == 0xFFFF9AA8) picture++;
        }
        assertTrue("pixels of the first picture: " + picture, picture > 10_000);
    }

    @Test
    public void aRegisteredUserReachesTheMainScreenWithTheFeedFromTheBackend() {
        // Uses the Backend's state to log this number in and returns the login JSON, which is then
        // completed with profile fields before it becomes a UserModel.
        JsonObject login = Backend.start().state.login("86", "13900000001");
        login.addProperty("nick_name", "Start");
        login.addProperty("gender", 1);
        login.addProperty("avatar", "avatar.png");
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        DataRepository.ins().getHadTextQuick().set(true);

        Activity shown = AppRun.launch();

        assertEquals(MainActivity.class, shown.getClass());
        // the feed's cards, each with its uploader's name and the video's title as the stand-in gave them
        List<String> texts = new ArrayList<>();
        collectTexts(shown.findViewById(R.id.vp_home), texts);
        // Counts texts that start with "@" and carry at least one more character, so a bare "@"
        // with no name does not count.
        long names = texts.stream().filter(t -> t.startsWith("@") && t.length() > 1).count();
        assertTrue("cards in the feed: " + texts, names > 0);
    }

    /**
     * Depth-first walk that collects the text of every TextView under v, whatever its visibility,
     * in child order.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
