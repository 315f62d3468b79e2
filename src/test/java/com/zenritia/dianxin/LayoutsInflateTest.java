package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenritia.dianxin.databinding.RecyclerItemCityBinding;
import com.zenritia.dianxin.databinding.RecyclerItemCityBindingImpl;
import com.zenritia.dianxin.ui.listener.UserHomeSelectListener;
import com.facebook.soloader.SoLoader;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inflates every fragment, page, item and plain layout (all but activity_* and dialog_*) with the
 * app theme. Where a Binding owns the layout its Impl maps the views (through DataBindingUtil when
 * the app mapper is built, else through the Impl's constructor) and every view field must be set.
 * A layout naming a view class that is not built yet is listed and skipped. A plain Application
 * stands in for AppLike, which may not be built yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // no native libraries under Robolectric
        SoLoader.setInTestMode();
        Fresco.initialize(mContext);
        // DxBigImageView needs a loader; nothing is loaded here
        BigImageViewer.initialize(new ImageLoader() {
            @Override public void loadImage(int requestId, Uri uri, Callback callback) { }
            @Override public void prefetch(Uri uri) { }
            @Override public void cancel(int requestId) { }
            @Override public void cancelAll() { }
        });
    }

    @Test
    public void inflatesFragmentPageItemAndPlainLayouts() throws Exception {
        boolean mapper = classOrNull("com.zenritia.dianxin.DataBinderMapperImpl") != null;
        List<String> failed = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        int inflated = 0;
        int bound = 0;
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files != null && files.length > 0);
        for (String file : files) {
            String name = file.replace(".xml", "");
            if (name.startsWith("activity_") || name.startsWith("dialog_")) continue;
            int id = R.layout.class.getField(name).getInt(null);
            try {
                if (inflate(name, id, mapper)) bound++;
                inflated++;
            } catch (Throwable t) {
                String missing = missingClass(t);
                if (missing != null) skipped.add(name + " (" + missing + ")");
                else failed.add(name + ": " + rootCause(t));
            }
        }
        System.out.println("inflated " + inflated + " (" + bound + " through their Binding), skipped for classes not built yet: " + skipped);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** Returns whether a Binding mapped the views. */
    private boolean inflate(String name, int id, boolean mapper) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FrameLayout parent = new FrameLayout(mContext);
        Class<?> impl = classOrNull("com.zenritia.dianxin.databinding." + camel(name) + "BindingImpl");
        if (impl == null) {
            // plain layouts; a <merge> root needs the parent
            inflater.inflate(id, parent, true);
            return false;
        }
        ViewDataBinding binding;
        if (mapper) {
            binding = DataBindingUtil.inflate(inflater, id, parent, false);
        } else {
            View root = inflater.inflate(id, parent, false);
            binding = (ViewDataBinding) impl.getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                    .newInstance(null, root);
        }
        assertEquals(name, impl, binding.getClass());
        binding.executePendingBindings();
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertTrue(name + "." + field.getName() + " not mapped", field.get(binding) != null);
            }
        }
        return true;
    }

    @Test
    public void cityRowShowsTheCityAndPassesItOnClick() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_city, new FrameLayout(mContext), false);
        RecyclerItemCityBinding binding = new RecyclerItemCityBindingImpl(null, root);
        List<String> clicked = new ArrayList<>();
        binding.setCityName("杭州");
        binding.setClickListener(new UserHomeSelectListener() {
            @Override public void onBackClicked(View v) { }
            @Override public void onBlankClicked(View v) { }
            @Override public void onItemClicked(String location) { clicked.add(location); }
        });
        binding.executePendingBindings();
        assertEquals("杭州", ((TextView) binding.getRoot()).getText().toString());
        binding.getRoot().performClick();
        assertEquals(Collections.singletonList("杭州"), clicked);
    }

    private static String missingClass(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError) return c.getMessage();
        }
        return null;
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static String camel(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String p : layout.split("_")) sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        return sb.toString();
    }
}
