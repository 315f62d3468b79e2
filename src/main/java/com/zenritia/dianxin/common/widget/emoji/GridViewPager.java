/*
 * Shows emoticon categories as one run of swipeable pages. Each page is a RecyclerView grid
 * holding up to a page-size slice of one category's emoticons. loadData works out each category's
 * page count and adds them up. It then builds the nested PagerAdapter, which maps a global page
 * position back to a category index and a page within that category. Page selection and
 * setCurrentTypeIndex use that mapping to report category changes and drive an indicator through
 * listeners. Configure with the setters before calling loadData, because their values reach the
 * adapter only when loadData builds it.
 */
package com.zenritia.dianxin.common.widget.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.util.DxOnMovePreviewListener;
import com.zenritia.dianxin.util.DxSimpleMovePreviewListener;

import java.util.ArrayList;
import java.util.List;

public class GridViewPager<E extends IEmoticonChildItem, T extends IEmoticonItem<E>> extends ViewPager {
    public static final int DEFAULT_PAGE_SIZE = 8;
    public static final int DEFAULT_SPAN_COUNT = 4;

    /**
     * A single instance is shared by every page's move-preview touch listener. Its callbacks set
     * mIsPreviewStart, which the touch overrides read.
     */
    private final DxOnMovePreviewListener mOnMovePreviewListener;

    private int mPageSize;
    private int mSpanCount;
    private int mRvMinHeight;

    private final List<T> mEmoticonList;
    /**
     * Holds the page count of each category, matched to mEmoticonList by index. Its sum is
     * mPageCount.
     */
    private final List<Integer> mPageCountOfTypeList;

    private int mPageCount;
    private GridViewPagerAdapter<E, T> mPagerAdapter;
    /**
     * -1 means no category has been reported yet, so the first onPageSelected takes the
     * category-changed branch.
     */
    private int mCurrentTypeIndex = -1;

    private GridAdapterGenerator<E> mGridAdapterGenerator;
    private RecyclerView.ItemDecoration mItemDecoration;

    private boolean mPreviewEnable;
    private OnEmoticonPreviewListener<E> mOnEmoticonPreviewListener;
    private boolean mIsPreviewStart;

    private EmoticonTypeIndexChangedListener mEmoticonTypeIndexChangedListener;
    private EmoticonIndicatorUpdateListener mEmoticonIndicatorUpdateListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridViewPager);
        // styleable indexes: 0 = page size, 1 = minimum RecyclerView height, 2 = span count
        mPageSize = a.getInt(0, DEFAULT_PAGE_SIZE);
        mSpanCount = a.getInt(2, DEFAULT_SPAN_COUNT);
        // The default of -1 means no minimum height, because instantiateItem applies only positive
        // values.
        mRvMinHeight = a.getDimensionPixelOffset(1, -1);
        a.recycle();

        mEmoticonList = new ArrayList<>(1);
        mPageCountOfTypeList = new ArrayList<>(1);

        mOnMovePreviewListener = createOnMovePreviewListener();
    }

    private DxOnMovePreviewListener createOnMovePreviewListener() {
        return new DxOnMovePreviewListener() {
            @Override
            public void onPreview(RecyclerView rv, View itemView, int position) {
                // A preview is only marked as started when a listener exists, so without one the
                // pager keeps paging normally.
                if (mOnEmoticonPreviewListener != null) {
                    E emoticon = null;
                    RecyclerView.Adapter adapter = rv == null ? null : rv.getAdapter();
                    // The item is looked up only through a BaseEmoticonChildAdapter; with any
                    // other adapter, or a null RecyclerView, the listener gets a null item.
                    if (adapter instanceof BaseEmoticonChildAdapter) {
                        emoticon = ((BaseEmoticonChildAdapter<E>) adapter).getItem(position);
                    }
                    mOnEmoticonPreviewListener.onPreview(itemView, position, emoticon);
                    mIsPreviewStart = true;
                }
            }

            @Override
            public void onCancelPreview() {
                if (mOnEmoticonPreviewListener != null) {
                    mOnEmoticonPreviewListener.onCancelPreview();
                }
                // This is cleared even when no listener is set, so touches always return to the
                // pager after a cancel.
                mIsPreviewStart = false;
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a preview is active the pager neither intercepts nor handles touches, so a drag
        // over the grid moves the preview instead of swiping pages.
        return !mIsPreviewStart && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mIsPreviewStart && super.onTouchEvent(ev);
    }

    public void loadData(List<T> emoticonList) {
        // A null or empty list returns early and keeps the previous data and adapter in place.
        if (CollectionUtils.isEmpty(emoticonList)) {
            return;
        }

        mEmoticonList.clear();
        mEmoticonList.addAll(emoticonList);

        mPageCountOfTypeList.clear();
        for (T item : mEmoticonList) {
            mPageCountOfTypeList.add(getPageCountByType(item));
        }

        mPageCount = 0;
        for (Integer i : mPageCountOfTypeList) {
            mPageCount += i;
        }

        // This is reset so the next page selection is treated as a category change and resets the
        // indicator.
        mCurrentTypeIndex = -1;
        // A new adapter is built on each load and takes copies of both lists, so setter values are
        // captured as they are at this point.
        mPagerAdapter = new GridViewPagerAdapter<>(mPageCount, mPageSize, mSpanCount, mEmoticonList, mPageCountOfTypeList);
        mPagerAdapter.setGridAdapterGenerator(mGridAdapterGenerator);
        mPagerAdapter.setItemDecoration(mItemDecoration);
        mPagerAdapter.setRvMinHeight(mRvMinHeight);
        mPagerAdapter.setPreviewEnable(mPreviewEnable);
        mPagerAdapter.setOnMovePreviewListener(mOnMovePreviewListener);
        setAdapter(mPagerAdapter);

        setOffscreenPageLimit(5);
        // Removing before adding keeps repeated loadData calls from registering the listener
        // twice.
        removeOnPageChangeListener(mOnPageChangeListener);
        addOnPageChangeListener(mOnPageChangeListener);
    }

    private int getPageCountByType(T type) {
        // A category without emoticons still gets one page. Otherwise the count is rounded up: 17
        // emoticons with page size 8 give ceil(2.125) = 3 pages, and 16 give exactly 2.
        int pageCount = 1;
        if (type.hasEmoticons()) {
            pageCount = (int) Math.ceil(type.getEmoticonList().size() * 1.0F / mPageSize);
        }
        return pageCount;
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mPagerAdapter != null) {
                // This call is made for its side effect: it fills the adapter's index info and
                // current type for this position, which the getters below read.
                mPagerAdapter.getPagerIndexInfo(position);
                // A category change sends a reset with that category's page count. A move inside
                // the same category sends only the new page index.
                if (mCurrentTypeIndex != mPagerAdapter.getCurrentTypeIndex()) { //type changed
                    updateIndicator(mPagerAdapter.getCurrentIndexOfType(), mPagerAdapter.getCurrentPageCountOfType());
                    mCurrentTypeIndex = mPagerAdapter.getCurrentTypeIndex();
                    if (mEmoticonTypeIndexChangedListener != null) {
                        mEmoticonTypeIndexChangedListener.onTypeIndexChanged(mCurrentTypeIndex);
                    }
                } else {
                    updateIndicator(mPagerAdapter.getCurrentIndexOfType());
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void setCurrentTypeIndex(int typeIndex) {
        // Selecting the current category again does nothing. A negative index always goes through.
        if (typeIndex >= 0 && mCurrentTypeIndex == typeIndex) {
            return;
        }
        this.mCurrentTypeIndex = typeIndex;
        if (mPagerAdapter != null) {
            // The adapter's current type is set first, so getPagerIndexInfo falls back to it if
            // the position lies beyond every category.
            mPagerAdapter.setCurrentTypeIndex(mCurrentTypeIndex);
            int positionByTypeIndex = mPagerAdapter.getPositionByTypeIndex(mCurrentTypeIndex);
            // Index info is filled for the category's first page, so the reset below reports page
            // 0 and the category's page count.
            mPagerAdapter.getPagerIndexInfo(positionByTypeIndex);
            // mCurrentTypeIndex already holds the new type. So if this triggers onPageSelected, it
            // takes the same-category branch and does not call the type-change listener back.
            setCurrentItem(positionByTypeIndex, false);
            updateIndicator(mPagerAdapter.getCurrentIndexOfType(), mPagerAdapter.getCurrentPageCountOfType());
        }
    }

    public void updateIndicator(int indexOfType, int pageCountOfType) {
        if (mEmoticonIndicatorUpdateListener != null) {
            mEmoticonIndicatorUpdateListener.onResetUpdate(indexOfType, pageCountOfType);
        }
    }

    public void updateIndicator(int indexOfType) {
        if (mEmoticonIndicatorUpdateListener != null) {
            mEmoticonIndicatorUpdateListener.onUpdate(indexOfType);
        }
    }

    public void setEmoticonTypeIndexChangedListener(EmoticonTypeIndexChangedListener emoticonTypeIndexChangedListener) {
        this.mEmoticonTypeIndexChangedListener = emoticonTypeIndexChangedListener;
    }

    public void setEmoticonIndicatorUpdateListener(EmoticonIndicatorUpdateListener emoticonIndicatorUpdateListener) {
        this.mEmoticonIndicatorUpdateListener = emoticonIndicatorUpdateListener;
    }

    public void setGridAdapterGenerator(GridAdapterGenerator<E> gridAdapterGenerator) {
        this.mGridAdapterGenerator = gridAdapterGenerator;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
    }

    public void setPreviewEnable(boolean previewEnable) {
        mPreviewEnable = previewEnable;
    }

    public void setOnEmoticonPreviewListener(OnEmoticonPreviewListener<E> onEmoticonPreviewListener) {
        mOnEmoticonPreviewListener = onEmoticonPreviewListener;
    }

    /**
     * Creates one RecyclerView grid per page and translates page positions into category and
     * in-category page indexes.
     */
    public static class GridViewPagerAdapter<E extends IEmoticonChildItem, T extends IEmoticonItem<E>> extends PagerAdapter {
        private int mPageCount;
        private int mPageSize;
        private int mCurrentTypeIndex;
        private int mSpanCount;
        private int mRvMinHeight;
        private List<T> mEmoticonList;
        private List<Integer> mPageCountOfTypeList;

        /**
         * Index 0 is the category index and index 1 is the page within that category. Every
         * getPagerIndexInfo call overwrites it, including calls from instantiateItem for offscreen
         * pages, so the getters reflect only the latest call.
         */
        private int[] mPagerIndexInfo = new int[2];
        private GridAdapterGenerator<E> mGenerator;
        private RecyclerView.ItemDecoration mItemDecoration;

        private boolean mPreviewEnable = false;
        private DxOnMovePreviewListener mOnMovePreviewListener;

        public GridViewPagerAdapter(int pageCount, int pageSize, int spanCount, List<T> data, List<Integer> pageCountOfType) {
            this.mPageCount = pageCount;
            this.mPageSize = pageSize;
            this.mSpanCount = spanCount;

            // In the constructor these fields are still null, so fresh lists are always created
            // and filled from the arguments.
            if (this.mEmoticonList == null) {
                this.mEmoticonList = new ArrayList<>(1);
            }
            this.mEmoticonList.clear();
            this.mEmoticonList.addAll(data);

            if (this.mPageCountOfTypeList == null) {
                this.mPageCountOfTypeList = new ArrayList<>(1);
            }
            this.mPageCountOfTypeList.clear();
            this.mPageCountOfTypeList.addAll(pageCountOfType);
        }

        @Override
        public int getCount() {
            return mPageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes ViewPager rebuild every page whenever the adapter is
            // notified of a data change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();

            RecyclerView rv = new RecyclerView(context);
            rv.setOverScrollMode(OVER_SCROLL_NEVER);
            // Only a positive height is applied; the default of -1 leaves the RecyclerView's own
            // minimum.
            if (mRvMinHeight > 0) {
                rv.setMinimumHeight(mRvMinHeight);
            }
            rv.setLayoutManager(new GridLayoutManager(context, mSpanCount));

            if (mGenerator != null) {
                getPagerIndexInfo(position);

                // Each page gets the category's whole list plus a start offset of page-in-category
                // times page size. For example, page 1 with page size 8 starts at item 8.
                BaseEmoticonChildAdapter<E> adapter = mGenerator.createAdapter(mPageSize,
                        mEmoticonList.get(mPagerIndexInfo[0]).getEmoticonList(), mPagerIndexInfo[1] * mPageSize);
                rv.setAdapter(adapter);
                if (mPreviewEnable) {
                    // Every page gets its own touch listener, and all of them report to the one
                    // shared preview listener.
                    rv.addOnItemTouchListener(new DxSimpleMovePreviewListener(rv, mOnMovePreviewListener));
                }
                adapter.setOnItemClickListener(mGenerator.getOnItemClickListener());

                if (mItemDecoration != null) {
                    // Removing the decoration first guarantees it is attached to this RecyclerView
                    // only once.
                    rv.removeItemDecoration(mItemDecoration);
                    rv.addItemDecoration(mItemDecoration);
                }
            } else {
                // Without a generator the page is still added as an empty grid, so the page count
                // stays consistent.
                LogUtils.e("GridAdapterGenerator is null, can't show anything.");
            }

            container.addView(rv);
            return rv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Walks the cumulative page ranges of the categories. With page counts [2,3,1] and
         * position 3, category 0 ends at 2, which is not above 3. Category 1 ends at 5, so the
         * result is type 1, page 3-2=1. For a position at or past the total, the loop finishes
         * with pageFrom equal to the total and the type left unchanged.
         */
        public void getPagerIndexInfo(int position) {
            int type = mCurrentTypeIndex;
            int pageFrom = 0;
            for (int i = 0; i < mPageCountOfTypeList.size(); i++) {
                int pageTo = pageFrom + mPageCountOfTypeList.get(i);

                if (pageTo > position) {
                    type = i;
                    break;
                }
                pageFrom = pageTo;
            }
            mPagerIndexInfo[0] = type;
            mPagerIndexInfo[1] = position - pageFrom;

            mCurrentTypeIndex = mPagerIndexInfo[0];
        }

        /**
         * Adds up the pages of the categories before typeIndex. With [2,3,1], type 2 gives 5. A
         * negative or too-large index gives the total page count.
         */
        public int getPositionByTypeIndex(int typeIndex) {
            int res = 0;
            for (int i = 0; i < mPageCountOfTypeList.size(); i++) {
                if (i == typeIndex) {
                    break;
                }
                res += mPageCountOfTypeList.get(i);
            }
            return res;
        }

        public int getCurrentTypeIndex() {
            return mCurrentTypeIndex;
        }

        public int getCurrentIndexOfType() {
            return mPagerIndexInfo[1];
        }

        public int getCurrentPageCountOfType() {
            // Returns 0 when the stored category index lies outside the list.
            if (mPagerIndexInfo[0] >= 0 && mPagerIndexInfo[0] < mPageCountOfTypeList.size()) {
                return mPageCountOfTypeList.get(mPagerIndexInfo[0]);
            }
            return 0;
        }

        public void setCurrentTypeIndex(int currentTypeIndex) {
            this.mCurrentTypeIndex = currentTypeIndex;
        }

        public void setGridAdapterGenerator(GridAdapterGenerator<E> generator) {
            this.mGenerator = generator;
        }

        public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.mItemDecoration = itemDecoration;
        }

        public void setRvMinHeight(int rvMinHeight) {
            this.mRvMinHeight = rvMinHeight;
        }

        public void setPreviewEnable(boolean previewEnable) {
            mPreviewEnable = previewEnable;
        }

        public void setOnMovePreviewListener(DxOnMovePreviewListener onMovePreviewListener) {
            mOnMovePreviewListener = onMovePreviewListener;
        }
    }

    /**
     * Supplies the child adapter for each page, given the page size, the category's list and a
     * start index. It also supplies the click listener set on every page's adapter.
     */
    public interface GridAdapterGenerator<E extends IEmoticonChildItem> {

        BaseEmoticonChildAdapter<E> createAdapter(int pageSize, List<E> data, int startIndex);

        BaseEmoticonChildAdapter.OnItemClickListener<E> getOnItemClickListener();
    }

    public interface EmoticonTypeIndexChangedListener {
        void onTypeIndexChanged(int typeIndex);
    }

    public interface EmoticonIndicatorUpdateListener {
        /**
         * Called when the category changes, or is set directly, with the page index and that
         * category's page count.
         */
        void onResetUpdate(int indexOfType, int pageCountOfType);

        /**
         * Called on a page move within the same category.
         */
        void onUpdate(int indexOfType);
    }

    public interface OnEmoticonPreviewListener<T> {
        void onPreview(View itemView, int itemPosition, T item);

        void onCancelPreview();
    }
}
