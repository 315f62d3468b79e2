// Stands in for the data-binding runtime: ViewDataBinding, the base of every generated binding.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Holds the views of one inflated layout (found once by mapBindings) and runs the generated
 * executeBindings when variables or observed values change. A change only marks the binding dirty
 * and posts one rebind to the main thread; executePendingBindings runs it at once.
 */
public abstract class ViewDataBinding implements Observable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

  /**
   * Key of the binding in its root view's keyed tags (the real runtime has a resource id for it).
   * aapt numbers types from 1 up, so no resource id of the app reaches type 0xff.
   */
  private static final int BINDING_TAG_KEY = 0x7fff0000;

  private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          // the rebind was put off until the root is attached: run it now
          v.removeOnAttachStateChangeListener(this);
          ViewDataBinding binding = getBinding(v);
          if (binding != null) {
            binding.mRebindRunnable.run();
          }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final LocalFieldListener[] mLocalFieldObservers;
  /**
   * This handler is always bound to the main looper, whatever thread builds the binding. The
   * data-binding runtime instead throws IllegalStateException when the thread building a binding
   * has no Looper.
   */
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        return;
      }
      executePendingBindings();
    }
  };

  private boolean mPendingRebind = false;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private OnStartListener mOnStartListener;
  private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mPropertyCallbacks;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new LocalFieldListener[localFieldCount];
  }

  // ---- generated code implements these

  /** Marks every expression dirty and requests a rebind. */
  public abstract void invalidateAll();

  /** True when some expression is dirty (including in contained bindings). */
  public abstract boolean hasPendingBindings();

  /** Sets the variable with BR id variableId; false when this layout has no such variable. */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** Writes the dirty expressions to the views. */
  protected abstract void executeBindings();

  /**
   * An observed field (localFieldId) reported a change of fieldId; true when that makes the
   * binding dirty. A binding that observes nothing keeps this.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Default false here; in the data-binding runtime onFieldChange is abstract and every
    // generated binding supplies it.
    return false;
  }

  // ---- root, tags and views

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(BINDING_TAG_KEY);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  /** The binding of an included layout; its rebinds go through this (the containing) binding. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Which views of a layout come from included layouts: per parent index, name, slot and id. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /**
   * Finds the views of the layout under root: the root (tag "layout/&lt;name&gt;_0") and the
   * views tagged "binding_N" go to slot 0 and N, views with an id listed in viewsWithIds to their
   * slot, and included binding layouts (listed in includes) to their slot as their own binding.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      // already the root of a binding of its own
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tag, underscore + 1)) {
        int index = parseTagInt(tag, underscore + 1);
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
        && isNumeric(tag, BINDING_NUMBER_START)) {
      int index = parseTagInt(tag, BINDING_NUMBER_START);
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound) {
      int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    String[] includedNames = indexInIncludes >= 0 ? includes.layouts[indexInIncludes] : null;
    int count = viewGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = viewGroup.getChildAt(i);
      boolean isInclude = false;
      if (includedNames != null && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
          String name = childTag.substring(slash + 1, childTag.length() - 2);
          for (int j = 0; j < includedNames.length; j++) {
            if (name.equals(includedNames[j])) {
              int index = includes.indexes[indexInIncludes][j];
              int layoutId = includes.layoutIds[indexInIncludes][j];
              if (bindings[index] == null) {
                // This binds only the single child that carries the tag. The data-binding runtime
                // gathers all consecutive children with the same tag (an included merge layout)
                // and binds them together as a View array.
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
              }
              isInclude = true;
              break;
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumeric(String tag, int start) {
    int length = tag.length();
    if (length == start) {
      return false;
    }
    for (int i = start; i < length; i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static int parseTagInt(String tag, int start) {
    return Integer.parseInt(tag.substring(start));
  }

  // ---- rebinding

  /** Schedules one executePendingBindings on the main thread (or when the owner starts). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    final LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      // bound again when the owner starts
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Here the rebind is always posted as a main-thread Handler message, so it runs on the next
    // loop message. The data-binding runtime uses a Choreographer frame callback on API 16 and up,
    // so there it runs with the next frame.
    mUIThreadHandler.post(mRebindRunnable);
  }

  /** Writes the pending changes to the views now; call on the main thread. */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      // No OnRebindCallback is notified here. In the data-binding runtime, rebind callbacks are
      // told first and may halt the pass before executeBindings runs.
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs the pending bindings of a contained (included) binding from its container's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  // ---- lifecycle owner and LiveData

  /**
   * LiveData variables are observed while owner is at least started, and a rebind requested
   * before it starts runs when it starts. Null stops observing them.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LocalFieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  private static class OnStartListener implements LifecycleEventObserver {
    final WeakReference<ViewDataBinding> mBinding;

    OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
        ViewDataBinding binding = mBinding.get();
        if (binding != null) {
          binding.executePendingBindings();
        }
      }
    }
  }

  /**
   * Observes observable (a LiveData variable) for local field localFieldId; true when the
   * observed object changed, so the caller marks the expressions on it dirty.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistration(localFieldId, observable, true);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  /** Observes an Observable variable (property changes) for local field localFieldId. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, false);
  }

  private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    LocalFieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.mTarget == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    listener = liveData ? new LiveDataListener(this, localFieldId)
        : new PropertyListener(this, localFieldId);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    listener.setTarget(observable);
    return true;
  }

  /** Stops observing local field localFieldId; true when something was observed. */
  protected boolean unregisterFrom(int localFieldId) {
    LocalFieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      return false;
    }
    mLocalFieldObservers[localFieldId] = null;
    return listener.unregister();
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      // LiveData reports its current value when observed; the caller marks it dirty itself
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Observer of one local field; holds the binding weakly so the observed object does not. */
  private abstract static class LocalFieldListener {
    final WeakReference<ViewDataBinding> mBinding;
    final int mLocalFieldId;
    Object mTarget;

    LocalFieldListener(ViewDataBinding binding, int localFieldId) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
    }

    void setTarget(Object target) {
      mTarget = target;
      addListener(target);
    }

    boolean unregister() {
      boolean registered = mTarget != null;
      if (registered) {
        removeListener(mTarget);
      }
      mTarget = null;
      return registered;
    }

    void setLifecycleOwner(LifecycleOwner owner) {
    }

    abstract void addListener(Object target);

    abstract void removeListener(Object target);

    void onChange(Object sender, int fieldId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        unregister();
      } else if (mTarget == sender) {
        binding.handleFieldChange(mLocalFieldId, sender, fieldId);
      }
    }
  }

  private static class PropertyListener extends LocalFieldListener {
    private final OnPropertyChangedCallback mCallback = new OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        onChange(sender, propertyId);
      }
    };

    PropertyListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void addListener(Object target) {
      ((Observable) target).addOnPropertyChangedCallback(mCallback);
    }

    @Override
    void removeListener(Object target) {
      ((Observable) target).removeOnPropertyChangedCallback(mCallback);
    }
  }

  @SuppressWarnings("unchecked")
  private static class LiveDataListener extends LocalFieldListener implements Observer<Object> {
    private LifecycleOwner mOwner;

    LiveDataListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void setLifecycleOwner(LifecycleOwner owner) {
      LiveData<Object> liveData = (LiveData<Object>) mTarget;
      if (liveData != null && mOwner != null) {
        liveData.removeObserver(this);
      }
      mOwner = owner;
      if (liveData != null && owner != null) {
        liveData.observe(owner, this);
      }
    }

    @Override
    void addListener(Object target) {
      // without an owner nothing is observed until setLifecycleOwner
      if (mOwner != null) {
        ((LiveData<Object>) target).observe(mOwner, this);
      }
    }

    @Override
    void removeListener(Object target) {
      ((LiveData<Object>) target).removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
      onChange(mTarget, 0);
    }
  }

  // ---- Observable: property changes of the binding's own variables

  @Override
  public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mPropertyCallbacks == null) {
        mPropertyCallbacks = new CallbackRegistry<>(
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
              @Override
              public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                  int propertyId, Void unused) {
                callback.onPropertyChanged(sender, propertyId);
              }
            });
      }
    }
    mPropertyCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mPropertyCallbacks == null) {
        return;
      }
    }
    mPropertyCallbacks.remove(callback);
  }

  /** Tells the callbacks added to this binding that the variable with BR id fieldId changed. */
  public void notifyPropertyChanged(int fieldId) {
    CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
    synchronized (this) {
      callbacks = mPropertyCallbacks;
    }
    if (callbacks != null) {
      callbacks.notifyCallbacks(this, fieldId, null);
    }
  }

  // ---- static helpers of the generated code

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static Drawable getDrawableFromResource(View view, int resourceId) {
    return view.getContext().getDrawable(resourceId);
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }
}
