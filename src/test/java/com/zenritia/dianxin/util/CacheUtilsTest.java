/*
 * Checks the flags CacheUtils keeps in MMKV. One-time prompts start as shown and stay off once
 * cleared. Clicked liker ids build up in a map. The app mode and the same-city trial have fixed
 * defaults. MMKV is initialized before every test because CacheUtils reads and writes through it.
 */
package com.zenritia.dianxin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.common.ServiceInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The persistent flags jobs rest on: one-time prompts, the liked-me rows already opened, the mode.
 */
@RunWith(RobolectricTestRunner.class)
// Rules only: the framework Application is enough, the app's start-up is not under test here.
@Config(application = Application.class)
public class CacheUtilsTest {

    @Before
    public void setUp() {
        // MMKV must be initialized with a Context before any CacheUtils call; the Robolectric
        // Application serves as that Context.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void notificationPromptAndSuperCommentGuideShowOnlyOnce() {
        assertTrue(CacheUtils.isShowNotificationReqDialog());
        // Clearing the flag must be read back at once by the getter, which is what makes the
        // prompt show only once.
        CacheUtils.setShowNotificationReqDialog(false);
        assertFalse(CacheUtils.isShowNotificationReqDialog());

        assertTrue(CacheUtils.isShowSuperContentGuide());
        CacheUtils.setShowSuperContentGuide(false);
        assertFalse(CacheUtils.isShowSuperContentGuide());
    }

    @Test
    public void openedLikersAreRemembered() {
        // Ids are stored as map keys, so containsKey is how a liker row is known to have been
        // opened.
        assertFalse(CacheUtils.getHasClickedLikerIdMap().containsKey("u1"));
        CacheUtils.addClickedLikerId("u1");
        CacheUtils.addClickedLikerId("u2");
        assertTrue(CacheUtils.getHasClickedLikerIdMap().containsKey("u1"));
        // Two distinct adds give size 2, so each new id grows the stored map by one entry.
        assertEquals(2, CacheUtils.getHasClickedLikerIdMap().size());
    }

    @Test
    public void releaseModeUnlessSetAndSameCityTrialOff() {
        // With nothing set, the mode reads as MODE_RELEASE and the trial as off; setting the trial
        // to true is read back straight away.
        assertEquals(ServiceInfoManager.MODE_RELEASE, CacheUtils.getAppMode());
        assertFalse(CacheUtils.canExperienceSameCity());
        CacheUtils.setCanExperienceSameCity(true);
        assertTrue(CacheUtils.canExperienceSameCity());
    }
}
