package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's resources through the resource apk aapt builds: the theme, texts the code formats,
 * the styleable order the custom views read by position, the ids first-commit R classes fix,
 * the assets opened by name, and a screenshot of placeholders.
 * AppLike and SplashActivity do not compile on this branch yet, so a plain Application and a
 * small activity on the app theme stand in for them here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void themeAndFormattedTexts() {
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        TypedArray a = themed.obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.windowActionBar});
        assertEquals(0xFFFF5A7A, a.getColor(0, 0));
        assertFalse(a.getBoolean(1, true));
        a.recycle();

        assertEquals("点心", context.getString(R.string.app_name));
        assertEquals("已邀请3位好友", context.getString(R.string.invite_friends_count, 3));
        assertEquals("正在上传 40%", context.getString(R.string.video_publish_uploading_with_progress, 40));
        // CalenderUtil uses these texts as SimpleDateFormat patterns: they must be valid patterns
        Date noon = new Date(0);
        for (int id : new int[]{R.string.chat_time_format_today, R.string.chat_time_format_today_forenoon,
                R.string.chat_time_format_today_afternoon, R.string.time_date_format}) {
            assertFalse(new SimpleDateFormat(context.getString(id)).format(noon).isEmpty());
        }
        new SimpleDateFormat(context.getString(R.string.chat_time_date_format, "上午 08:00")).format(noon);
        // MessageListFragment picks a random hint: nextInt(length) needs one at least
        assertTrue(context.getResources().getStringArray(R.array.chat_record_hint_list).length > 0);
    }

    @Test
    public void styleablesFollowThePositionsTheViewsRead() {
        // TitleToolBar: 43 title text, 50 title visibility; SettingItemLayout: 24 show divider;
        // ScaleTextTab: 0 android:textSize, 8 end colour; ProgressClockView: 7 progress
        assertEquals(R.attr.ttb_title, R.styleable.TitleToolBar[43]);
        assertEquals(R.attr.ttb_titleVisibility, R.styleable.TitleToolBar[50]);
        assertEquals(R.attr.ttb_leftText, R.styleable.TitleToolBar[18]);
        assertEquals(R.attr.sil_showDivider, R.styleable.SettingItemLayout[24]);
        assertEquals(R.attr.sil_leftTextColorHint, R.styleable.SettingItemLayout[12]);
        assertEquals(android.R.attr.textSize, R.styleable.ScaleTextTab[0]);
        assertEquals(R.attr.stt_textEndColor, R.styleable.ScaleTextTab[8]);
        assertEquals(R.attr.pcv_dialProgress, R.styleable.ProgressClockView[7]);
        assertEquals(R.attr.tlv_startLineColor, R.styleable.TimelineView[10]);
        assertEquals(R.attr.liv_stretchMode, R.styleable.LineIndicatorView[8]);
        // ids the first commit fixes by number
        assertEquals(com.zyyoona7.pullexpandx.R.id.fixed_behind, R.id.fixed_behind);
        assertEquals(com.zyyoona7.pullexpandx.R.id.translate, R.id.translate);
        assertEquals(com.zyyoona7.encrypts.R.string.app_name, R.string.app_name);
    }

    @Test
    public void assetsOpenedByNameLoad() throws Exception {
        LottieComposition gift = LottieCompositionFactory.fromAssetSync(context, "gift_car.json").getValue();
        assertNotNull(gift);
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "spark/huomiao18.json").getValue());
        try (InputStream in = context.getAssets().open("soul_out.gif")) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        assertEquals(3, context.getAssets().list("AnimatedPaster/animated1").length);
    }

    /** A screen of placeholders on the app theme: bottom bar states, share icons, buttons. */
    public static class PlaceholderActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(row(R.drawable.icon_main_bottom_home_selected, R.drawable.icon_main_bottom_message_unselected_b,
                    R.drawable.icon_main_bottom_mine_unselected_b));
            root.addView(row(R.drawable.icon_video_share_wechat, R.drawable.icon_video_share_moments,
                    R.drawable.icon_video_share_qq, R.drawable.icon_video_share_weibo));
            root.addView(row(R.drawable.img_login_scroll_src1, R.drawable.icon_register_photo_demo2,
                    R.drawable.filter_weimei));
            root.addView(button(R.string.confirm, R.drawable.round_rect_accent_with_20corner));
            root.addView(button(R.string.cancel, R.drawable.round_rect_gray_with_60corner));
            TextView pressed = button(R.string.send, R.drawable.selector_white_press);
            pressed.setPressed(true);
            root.addView(pressed);
            setContentView(root);
        }

        private LinearLayout row(int... drawables) {
            LinearLayout row = new LinearLayout(this);
            for (int d : drawables) {
                ImageView iv = new ImageView(this);
                iv.setImageResource(d);
                iv.setPadding(8, 8, 8, 8);
                row.addView(iv);
            }
            return row;
        }

        private TextView button(int text, int background) {
            TextView tv = new TextView(this);
            tv.setText(text);
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(background);
            tv.setLayoutParams(new LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(0, 20, 0, 20);
            return tv;
        }
    }

    /** SplashActivity has no layout (getLayoutResId() is 0): only its theme's window shows. */
    public static class SplashWindowActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_Splash);
            super.onCreate(savedInstanceState);
        }
    }

    private static Bitmap screenshot(AppCompatActivity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    @Test
    public void splashWindowShowsTheSplashBackground() throws IOException {
        Bitmap bitmap = screenshot(Robolectric.buildActivity(SplashWindowActivity.class).setup().get(), "res-splash.png");
        // colorAccent around, the white launcher disc in the middle
        assertEquals(0xFFFF5A7A, bitmap.getPixel(10, 10));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2 - 38));
    }

    @Test
    public void screenOfPlaceholdersIsVisible() throws IOException {
        Bitmap bitmap = screenshot(Robolectric.buildActivity(PlaceholderActivity.class).setup().get(), "res-placeholders.png");
        // the selected home icon and the accent button are drawn in colorAccent, WeChat in its green
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int accent = 0, green = 0;
        for (int p : px) {
            if (p == 0xFFFF5A7A) accent++;
            if (p == 0xFF09BB07) green++;
        }
        assertTrue("accent pixels " + accent, accent > 1000);
        assertTrue("green pixels " + green, green > 1000);
    }
}
