// Stands in for the data-binding runtime: the base of the generated layout-to-binding mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout (its root view and layout id) into the generated binding of that
 * layout, and a root tag such as "layout/activity_main_0" back into the layout id.
 */
public abstract class DataBinderMapper {

  /** The binding of the layout whose root is view, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding of a merge layout whose roots are views, or null when unknown. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  /** The layout id of a root tag, 0 when unknown. */
  public abstract int getLayoutId(String tag);

  /** The name of a BR id, null when unknown. */
  public abstract String convertBrIdToString(int id);

  /** Mappers of the libraries this module depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
