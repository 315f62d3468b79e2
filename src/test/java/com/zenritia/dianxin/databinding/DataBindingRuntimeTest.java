/*
 * Robolectric tests that inflate dialog_video_share through DataBindingUtil with a themed inflater
 * and check the binding's view lookups, the visibility driven by the from variable, click wiring
 * and deferred rebinding. Before each test, setUp adds ImplByNameMapper to DataBindingUtil's
 * merged mapper by reflection, so a root tagged layout/<name>_0 gets its binding class found by
 * name. The first test runs executePendingBindings by hand. The second attaches the root to an
 * activity and lets the main looper run the rebind.
 */
package com.zenritia.dianxin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding runtime with the share dialog's layout (dialog_video_share) and its generated
 * DialogVideoShareBindingImpl: inflated through DataBindingUtil, views found by id and by tag, the
 * "from" variable reaching the rows' visibility, the click listener bound in the Impl firing, and a
 * change rebinding on the main looper once the root is attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // the runtime alone, without the app's start-up
public class DataBindingRuntimeTest {
  private LayoutInflater mInflater;

  @Before
  public void setUp() throws Exception {
    mInflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // Must come before any inflate, because DataBindingUtil asks its mappers for the binding while
    // inflating.
    addLayoutMapperUntilTheAppsCompiles();
  }

  @Test
  public void videoShareLayoutBindsThroughDataBindingUtil() {
    DialogVideoShareBinding binding =
        DataBindingUtil.inflate(mInflater, R.layout.dialog_video_share, null, false);

    assertTrue(binding instanceof DialogVideoShareBindingImpl);
    // The binding is kept on its root, so getBinding and bind both return this same object rather
    // than a new one.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    // bottom_separator is found by its id (sViewsWithIds), tv_video_report by its tag binding_6
    assertSame(binding.getRoot().findViewById(R.id.bottom_separator), binding.bottomSeparator);
    assertSame(binding.getRoot().findViewById(R.id.tv_video_report), binding.tvVideoReport);
    // After inflation the lookup tag has been cleared, so the view's tag is null.
    assertNull(binding.tvVideoReport.getTag());

    // nothing is written before the pending bindings run
    binding.setFrom(0);
    assertEquals(View.VISIBLE, binding.tvVideoReport.getVisibility());
    binding.executePendingBindings();
    // With from 0, the report row is hidden and the platform list is shown.
    assertEquals(View.GONE, binding.tvVideoReport.getVisibility());
    assertEquals(View.VISIBLE, binding.rvSharePlatforms.getVisibility());

    binding.setFrom(2);
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, binding.tvVideoReport.getVisibility());
    // With from 2 it is the other way round: report shown, platform list hidden.
    assertEquals(View.GONE, binding.rvSharePlatforms.getVisibility());

    List<String> clicks = new ArrayList<>();
    binding.setClickListener(new RecordingListener(clicks));
    // The listener, like from, reaches the views only when pending bindings run.
    binding.executePendingBindings();
    binding.tvVideoSave.performClick();
    binding.tvVideoReport.performClick();
    // The list keeps click order, so this checks which handler each view calls and in what order.
    assertEquals(List.of("save", "report"), clicks);
  }

  @Test
  public void changeRebindsOnTheMainLooperOnceAttached() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DialogVideoShareBinding binding =
        DataBindingUtil.inflate(mInflater, R.layout.dialog_video_share, null, false);
    // Attaching the root lets the first binding run on the main looper; with from unset, report is
    // hidden as with from 0.
    activity.setContentView(binding.getRoot());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, binding.tvVideoReport.getVisibility());

    binding.setFrom(1);
    // setFrom only schedules a rebind on the main looper, so the view is unchanged until the
    // looper runs.
    assertEquals(View.GONE, binding.tvVideoReport.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, binding.tvVideoReport.getVisibility());
  }

  /**
   * Test-local route while the app's DataBinderMapperImpl is not in the build yet (it names every
   * Impl): a mapper that finds a layout's Impl by the generated naming, added after the app's
   * mapper, so the app's answers once it is there.
   */
  private static void addLayoutMapperUntilTheAppsCompiles() throws Exception {
    // Relies on DataBindingUtil's private static sMapper and its class's private addMapper; if
    // either is renamed, setUp throws and every test fails.
    Field mapperField = DataBindingUtil.class.getDeclaredField("sMapper");
    mapperField.setAccessible(true);
    Object merged = mapperField.get(null);
    Method addMapper = merged.getClass().getDeclaredMethod("addMapper", DataBinderMapper.class);
    addMapper.setAccessible(true);
    addMapper.invoke(merged, new ImplByNameMapper());
  }

  private static class ImplByNameMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The entry name has no type prefix, e.g. dialog_video_share, so the root must carry the tag
      // layout/dialog_video_share_0; other views get null and are left to the other mappers.
      String name = view.getResources().getResourceEntryName(layoutId);
      if (!("layout/" + name + "_0").equals(view.getTag())) {
        return null;
      }
      StringBuilder impl = new StringBuilder("com.zenritia.dianxin.databinding.");
      // Each underscore-separated part gets a capital first letter: dialog_video_share becomes
      // com.zenritia.dianxin.databinding.DialogVideoShareBindingImpl.
      for (String part : name.split("_")) {
        impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        // Any failure to find or build the class gives null, the same answer as for a layout this
        // mapper does not know.
        return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ReflectiveOperationException e) {
        return null;
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      // Layouts with several root views are not handled here.
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      try {
        // The reverse of the tag: drop the "layout/" prefix and the two-character "_0" suffix,
        // then read that R.layout field; a null, short or unknown tag throws and gives 0.
        return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2))
            .getInt(null);
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }

  /**
   * Appends one word per callback, so the shared list records both which handlers fired and in
   * what order.
   */
  private static class RecordingListener implements VideoShareClickListener {
    private final List<String> mClicks;

    RecordingListener(List<String> clicks) {
      mClicks = clicks;
    }

    @Override
    public void onCancelClicked(View view) {
      mClicks.add("cancel");
    }

    @Override
    public void onCopyLinkClicked(View view) {
      mClicks.add("copy");
    }

    @Override
    public void onDeleteClicked(View view) {
      mClicks.add("delete");
    }

    @Override
    public void onReportClicked(View view) {
      mClicks.add("report");
    }

    @Override
    public void onSaveClicked(View view) {
      mClicks.add("save");
    }

    @Override
    public void onShareOptClicked(ShareOptModel item) {
      mClicks.add("share");
    }
  }
}
