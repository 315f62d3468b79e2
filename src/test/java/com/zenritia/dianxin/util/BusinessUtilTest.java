/*
 * Checks the plain rules of BusinessUtil under Robolectric. Scheme strings must become a Uri whose
 * path is the route, and like counts must map to heart levels that depend on gender. Phone numbers
 * must be all digits. Each test calls the static helpers directly, and no state is shared between
 * tests.
 */
package com.zenritia.dianxin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rules of BusinessUtil that routing, liking and login rest on.
 */
@RunWith(RobolectricTestRunner.class)
// Rules only: the framework Application is enough, the app's start-up is not under test here.
@Config(application = Application.class)
public class BusinessUtilTest {

    @Test
    public void schemeOfPushOrChatButtonBecomesTheRoutePathWithItsQuery() {
        // A chat button / push scheme whose host is the route group.
        Uri chat = BusinessUtil.getUriFromScheme("dianxin://dianxin/chat?group_id=g7");
        // With host "dianxin" and path "/chat", the expected path "/dianxin/chat" shows the host
        // is folded into the route path and not kept apart as a host.
        assertEquals("/dianxin/chat", chat.getPath());
        assertEquals("g7", chat.getQueryParameter("group_id"));

        // The web bridge's runSchema with the full path and no host, and a bare path.
        assertEquals("/dianxin/create", BusinessUtil.getUriFromScheme("dianxin:///dianxin/create?type=1").getPath());
        // A string with no scheme and no host must still give a Uri whose query is parsed, so a
        // bare path is accepted as well as a full scheme.
        assertEquals("1", BusinessUtil.getUriFromScheme("/dianxin/create?type=1").getQueryParameter("type"));
    }

    @Test
    public void likeLevelRisesWithLikesAndWomenNeedMore() {
        // male (gender 1): purple heart from 10 likes
        assertEquals(1, BusinessUtil.checkLikerCountType(1, 9));
        // The arguments read as level, gender and count: a man at level 1 with 9 likes is 10 − 9 =
        // 1 like short of level 2.
        assertEquals(1, BusinessUtil.computeDiffForNextLevel(1, 1, 9));
        assertEquals(2, BusinessUtil.checkLikerCountType(1, 10));
        // female: 10 likes is still a red heart, 600 a diamond, which has no next level
        assertEquals(1, BusinessUtil.checkLikerCountType(2, 10));
        assertEquals(4, BusinessUtil.checkLikerCountType(2, 600));
        // Level 4 is the top for women, so the gap to a next level is 0, not a negative number.
        assertEquals(0, BusinessUtil.computeDiffForNextLevel(4, 2, 600));
    }

    @Test
    public void phoneNumberIsDigitsOnly() {
        assertTrue(BusinessUtil.validPhoneNum("13800138000"));
        assertFalse(BusinessUtil.validPhoneNum("138-0013"));
        // The empty string is rejected too, so a digits-only rule must also demand at least one
        // digit.
        assertFalse(BusinessUtil.validPhoneNum(""));
    }
}
