// Stands in for the data-binding runtime: the app-level merged mapper the compiler generates.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Merges the app's mapper (com.zenritia.dianxin.DataBinderMapperImpl) and the mappers it depends
 * on. The app's mapper is found by its class name, so this runtime compiles and runs without it
 * (then no layout is known and DataBindingUtil.inflate returns null, as for a plain layout).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "DataBinderMapperImpl";
  static final String APP_MAPPER = "com.zenritia.dianxin.DataBinderMapperImpl";

  private final List<DataBinderMapper> mMappers = new ArrayList<>();
  private final Set<Class<? extends DataBinderMapper>> mMapperClasses = new HashSet<>();

  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      Log.w(TAG, "app mapper " + APP_MAPPER + " not available: " + e);
    }
  }

  /** Adds mapper and, once each, the mappers it depends on. */
  void addMapper(DataBinderMapper mapper) {
    if (mMapperClasses.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
