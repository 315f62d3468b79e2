/*
 * Lists every file under src/main/res/layout, resolved against the working directory, finds its
 * R.layout id by reflection and inflates it with a themed context. inflate uses DataBindingUtil
 * when a generated <Name>BindingImpl class exists and a plain LayoutInflater otherwise, returning
 * which one it took. Failures are collected rather than thrown, so one run reports every broken
 * layout; at least 201 layouts must have gone through a binding. setUp runs before each test and
 * gives BigImageViewer a loader that does nothing, and a second test checks one binding's variable
 * and click listener.
 */
package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;
import com.zenritia.dianxin.databinding.RecyclerItemCityBinding;
import com.zenritia.dianxin.ui.listener.UserHomeSelectListener;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of the app (activities, dialogs, fragments, pages, items and the plain ones) with the app
 * theme, under the app's own Application. A layout that a Binding owns goes through DataBindingUtil: the app's
 * mapper must hand back that layout's BindingImpl, the root tag must be consumed and every view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Rebuilt by setUp before each test.
     */
    private Context mContext;

    @Before
    public void setUp() {
        // Wrapping in AppTheme lets theme attributes in the layouts resolve during inflation.
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // DxBigImageView needs a loader; nothing is loaded here
        BigImageViewer.initialize(new ImageLoader() {
            @Override public void loadImage(int requestId, Uri uri, Callback callback) { }
            @Override public void prefetch(Uri uri) { }
            @Override public void cancel(int requestId) { }
            @Override public void cancelAll() { }
        });
    }

    @Test
    public void everyLayoutInflatesAndBindsThroughDataBindingUtil() throws Exception {
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // list returns null if the folder is not found from the working directory, which would
        // throw on the loop below.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                // getField throws if a file has no R.layout entry; that is caught and reported
                // like any other failure.
                if (inflate(name, R.layout.class.getField(name).getInt(null))) bound++;
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // Guards against the binding branch never being taken, for example if camel stopped
        // matching the generated class names.
        assertTrue("bound " + bound, bound > 200);
    }

    /** Returns whether a Binding mapped the views. */
    private boolean inflate(String name, int id) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FrameLayout parent = new FrameLayout(mContext);
        Class<?> impl;
        try {
            // camel("recycler_item_city") gives "RecyclerItemCity", so the class sought is
            // RecyclerItemCityBindingImpl.
            impl = Class.forName("com.zenritia.dianxin.databinding." + camel(name) + "BindingImpl");
        } catch (ClassNotFoundException e) {
            // plain layouts; a <merge> root needs the parent
            inflater.inflate(id, parent, true);
            return false;
        }
        // Not attached to parent, so the binding's root is the layout's own root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
        // The mapper must return exactly this Impl class, not another one.
        assertEquals(name, impl, binding.getClass());
        binding.executePendingBindings();
        // Data binding marks views with tags while it maps them; a tag left on the root means the
        // binding did not consume it.
        assertEquals(name + ": root tag is left", null, binding.getRoot().getTag());
        // The public view fields are declared on the Impl's superclass, the <Name>Binding; every
        // one must be non-null after inflation.
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                assertTrue(name + "." + field.getName() + " not mapped", field.get(binding) != null);
            }
        }
        return true;
    }

    @Test
    public void cityRowShowsTheCityAndPassesItOnClick() {
        // Same inflation path as the loop, but typed, so the binding's setters can be called.
        RecyclerItemCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycler_item_city,
                new FrameLayout(mContext), false);
        List<String> clicked = new ArrayList<>();
        binding.setCityName("杭州");
        binding.setClickListener(new UserHomeSelectListener() {
            @Override public void onBackClicked(View v) { }
            @Override public void onBlankClicked(View v) { }
            @Override public void onItemClicked(String location) { clicked.add(location); }
        });
        // Variables set above reach the views only after pending bindings run.
        binding.executePendingBindings();
        assertEquals("杭州", ((TextView) binding.getRoot()).getText().toString());
        // The listener's onItemClicked must receive the city name exactly once.
        binding.getRoot().performClick();
        assertEquals(Collections.singletonList("杭州"), clicked);
    }

    /**
     * Upper-cases the first letter of each underscore-separated part; an empty part, as from
     * "a__b" or a leading '_', makes charAt(0) throw.
     */
    private static String camel(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String p : layout.split("_")) sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        return sb.toString();
    }
}
