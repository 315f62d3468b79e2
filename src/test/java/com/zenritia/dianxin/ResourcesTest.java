/*
 * Checks resources the way the app's code consumes them: theme attributes, strings filled with
 * format arguments, strings used as SimpleDateFormat patterns, styleable arrays indexed by
 * position, ids shared with library R classes, and assets opened by name. Native graphics mode and
 * fixed qualifiers let the GIF decode and the Lottie loads really run. Each test reads only from
 * the application context and shares no state with the others.
 */
package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import androidx.appcompat.view.ContextThemeWrapper;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's resources through the resource apk aapt builds: the theme, texts the code formats,
 * the styleable order the custom views read by position, the ids first-commit R classes fix,
 * the assets opened by name (StartTest shows the placeholders on the screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void themeAndFormattedTexts() {
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        // Results follow the order of the requested array: 0 is colorPrimary, 1 is
        // windowActionBar.
        TypedArray a = themed.obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.windowActionBar});
        assertEquals(0xFFFF5A7A, a.getColor(0, 0));
        // The default true means a theme that left the attribute undefined would fail here.
        assertFalse(a.getBoolean(1, true));
        // TypedArrays are pooled and must be recycled after use.
        a.recycle();

        assertEquals("点心", context.getString(R.string.app_name));
        // The count fills a format placeholder: 3 gives "已邀请3位好友".
        assertEquals("已邀请3位好友", context.getString(R.string.invite_friends_count, 3));
        assertEquals("正在上传 40%", context.getString(R.string.video_publish_uploading_with_progress, 40));
        // CalenderUtil uses these texts as SimpleDateFormat patterns: they must be valid patterns
        Date noon = new Date(0);
        for (int id : new int[]{R.string.chat_time_format_today, R.string.chat_time_format_today_forenoon,
                R.string.chat_time_format_today_afternoon, R.string.time_date_format}) {
            // Any date works; an invalid pattern makes the SimpleDateFormat constructor throw, and
            // an empty result fails the check.
            assertFalse(new SimpleDateFormat(context.getString(id)).format(noon).isEmpty());
        }
        // This text is formatted with an argument first and the result used as a pattern; there is
        // no assertion, so passing means it did not throw.
        new SimpleDateFormat(context.getString(R.string.chat_time_date_format, "上午 08:00")).format(noon);
        // MessageListFragment picks a random hint: nextInt(length) needs one at least
        assertTrue(context.getResources().getStringArray(R.array.chat_record_hint_list).length > 0);
    }

    @Test
    public void styleablesFollowThePositionsTheViewsRead() {
        // TitleToolBar: 43 title text, 50 title visibility; SettingItemLayout: 24 show divider;
        // ScaleTextTab: 0 android:textSize, 8 end colour; ProgressClockView: 7 progress
        assertEquals(R.attr.ttb_title, R.styleable.TitleToolBar[43]);
        // The generated arrays hold attributes in a fixed order, so a change to a
        // declare-styleable can move these positions and the views would read the wrong attribute.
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
        // fromAssetSync returns a result whose value is null when the asset is missing or fails to
        // parse.
        LottieComposition gift = LottieCompositionFactory.fromAssetSync(context, "gift_car.json").getValue();
        assertNotNull(gift);
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "spark/huomiao18.json").getValue());
        try (InputStream in = context.getAssets().open("soul_out.gif")) {
            // decodeStream returns null when the bytes are not an image it can decode.
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        // The folder must contain exactly three entries.
        assertEquals(3, context.getAssets().list("AnimatedPaster/animated1").length);
    }
}
