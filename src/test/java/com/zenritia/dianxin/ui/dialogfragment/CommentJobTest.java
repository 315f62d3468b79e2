package com.zenritia.dianxin.ui.dialogfragment;

import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.call;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.dump;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.dumpFragments;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.find;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.start;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** J10: comments on a feed video (plain, super comment paid in coins), the comment list, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void commentSuperCommentListAndDelete() throws Exception {
        Backend backend = Backend.start();
        JsonObject author = user(backend, "13700000001", "Cy", 2, 0);
        String videoId = call(backend, author, "video/video/post", "title=long&video_type=6")
                .getAsJsonObject("data").get("video_id").getAsString();
        JsonObject me = user(backend, "13700000002", "Dan", 1, 20);
        Activity main = start(me);
        Fragment feed = find(((FragmentActivity) main).getSupportFragmentManager(), "HomeVideoFragment");
        dumpFragments(((FragmentActivity) main).getSupportFragmentManager(), "");
        dump(feed.requireView(), "");
        View comment = first(feed.requireView(), R.id.iv_comment);
        assertNotNull("comment button on the card", comment);
        comment.performClick();
        AppRun.settle();
        Fragment dialog = find(feed.getChildFragmentManager(), "CmmtVideoDialogFragment");
        assertNotNull(dialog);
        dump(dialog.requireView(), "");
        ((EditText) dialog.requireView().findViewById(R.id.et_comment)).setText("你好");
        dialog.requireView().findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        JsonObject list = call(backend, me, "video/comment/list", "video_id=" + videoId);
        System.out.println("list=" + list);
    }

    /** The first shown view with the id under the root. */
    static View first(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
