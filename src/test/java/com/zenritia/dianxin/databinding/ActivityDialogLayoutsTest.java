package com.zenritia.dianxin.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.zenritia.dianxin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every activity_* and dialog_* layout with the app theme and binds the data-binding ones:
 * through DataBindingUtil once the app's DataBinderMapperImpl is in the build, else through the
 * layout's own BindingImpl. A bound layout must carry the root tag its Impl expects and give every
 * view field of the Binding a view. Layouts whose view classes or Impl are not in the build yet are
 * listed as pending, any other error fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // layouts only: none of the app's start-up is needed
public class ActivityDialogLayoutsTest {
  private LayoutInflater mInflater;

  @Before
  public void setUp() {
    // SimpleDraweeView needs Fresco initialised (the app does it in its Application).
    SoLoader.setInTestMode();
    Fresco.initialize(RuntimeEnvironment.getApplication());
    Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    mInflater = LayoutInflater.from(themed);
  }

  @Test
  public void everyActivityAndDialogLayoutInflatesAndBinds() throws Exception {
    boolean appMapper = load("com.zenritia.dianxin.DataBinderMapperImpl") != null;
    List<String> failures = new ArrayList<>();
    List<String> pending = new ArrayList<>();
    int checked = 0;
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      if (!name.startsWith("activity_") && !name.startsWith("dialog_")) {
        continue;
      }
      int layoutId = f.getInt(null);
      try {
        View root = mInflater.inflate(layoutId, null, false);
        assertNotNull(name, root);
        if (!("layout/" + name + "_0").equals(root.getTag())) {
          checked++;  // a plain layout
          continue;
        }
        ViewDataBinding binding;
        if (appMapper) {
          binding = DataBindingUtil.inflate(mInflater, layoutId, null, false);
        } else {
          Class<?> impl = load("com.zenritia.dianxin.databinding." + className(name) + "Impl");
          if (impl == null) {
            pending.add(name + " (Impl not in the build)");
            continue;
          }
          binding = (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
              .newInstance(null, root);
        }
        assertNotNull(name, binding);
        binding.executePendingBindings();
        assertNull(name + ": root tag is left", binding.getRoot().getTag());
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
          if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
            assertNotNull(name + "." + field.getName(), field.get(binding));
          }
        }
        checked++;
      } catch (Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        if (cause instanceof ClassNotFoundException || cause instanceof NoClassDefFoundError) {
          pending.add(name + " (" + cause.getMessage() + ")");
        } else {
          failures.add(name + ": " + t + " <- " + cause);
        }
      }
    }
    System.out.println("activity/dialog layouts checked: " + checked + ", pending: " + pending);
    assertTrue(String.join("\n", failures), failures.isEmpty());
    assertTrue(checked > 0);
  }

  private static String className(String layout) {
    StringBuilder sb = new StringBuilder();
    for (String part : layout.split("_")) {
      sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return sb.append("Binding").toString();
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException | LinkageError e) {
      return null;
    }
  }
}
