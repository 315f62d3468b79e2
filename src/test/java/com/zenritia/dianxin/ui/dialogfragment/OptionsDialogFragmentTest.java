/*
 * Checks the options dialog end to end under Robolectric. It first registers a data-binding mapper
 * for the dialog's layout, then starts an AppCompatActivity with the app theme and shows the
 * dialog with three options. It lays out the option list, taps the second row, and expects the
 * listener to get position 1 and the dialog to be gone after one second of looper time. The mapper
 * has to be in place before the dialog inflates its layout, which is why adding it is the first
 * step.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentOptionsBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The options dialog (a BaseDialogFragment on the cozydfrag stand-in) shows its strings through
 * OptionsAdapter (a BaseQuickAdapter) in its RecyclerView; a tap on an option reports the option's
 * position and closes the dialog after its dismiss animation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionsDialogFragmentTest {

    @Test
    public void showsOptionsAndDismissesOnTap() throws Exception {
        addLayoutMapperUntilTheAppsCompiles();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity so it is already in place when setup()
        // runs onCreate and views are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();

        OptionsDialogFragment fragment = OptionsDialogFragment.newInstance("举报", "拉黑", "删除");
        // A one-element array lets the lambda record the position, since a captured local must be
        // effectively final; -1 means no tap has reached the listener.
        int[] tapped = {-1};
        fragment.setOnOptionsClickListener((adapter, view, position) -> tapped[0] = position);
        fragment.showAllowingStateLoss(manager);
        // Showing the dialog commits a fragment transaction on the main looper, which Robolectric
        // keeps paused; idling runs it before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isShowing());

        RecyclerView options = fragment.getDialog().findViewById(R.id.rv_options);
        // Nothing lays the list out by itself here, so it is measured at exactly 1080 px wide with
        // up to 1920 px of height and then laid out; without this it has no child rows and
        // getChildAt(1) would be null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        assertEquals(3, options.getChildCount());
        TextView second = options.getChildAt(1).findViewById(R.id.tv_item_options);
        assertEquals("拉黑", second.getText().toString());

        options.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
        // One second of looper time lets the dismiss animation finish and the removal of the
        // fragment run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(fragment.isAdded());
        assertFalse(fragment.isShowing());
    }

    /** The app's DataBinderMapperImpl is not in the build yet: map the dialog's layout alone. */
    private static void addLayoutMapperUntilTheAppsCompiles() throws Exception {
        // sMapper is the static mapper DataBindingUtil consults for every binding; addMapper is
        // looked up on the runtime class of the object held there and made accessible, so the new
        // mapper joins those it already holds.
        Field mapperField = DataBindingUtil.class.getDeclaredField("sMapper");
        mapperField.setAccessible(true);
        Object merged = mapperField.get(null);
        Method addMapper = merged.getClass().getDeclaredMethod("addMapper", DataBinderMapper.class);
        addMapper.setAccessible(true);
        addMapper.invoke(merged, new OptionsMapper());
    }

    /**
     * Answers only for the dialog's layout; for any other layout or tag it gives null or 0, which
     * leaves those cases to the other mappers.
     */
    private static class OptionsMapper extends DataBinderMapper {
        private static final String TAG = "layout/dialog_fragment_options_0";

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Both the layout id and the root view's tag must match before the generated binding
            // class is built on that view.
            return layoutId == R.layout.dialog_fragment_options && TAG.equals(view.getTag())
                    ? new DialogFragmentOptionsBindingImpl(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Layouts inflated with several roots are not mapped here; null passes them on.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return TAG.equals(tag) ? R.layout.dialog_fragment_options : 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            // No BR ids are named by this mapper; every id gives null.
            return null;
        }
    }
}
