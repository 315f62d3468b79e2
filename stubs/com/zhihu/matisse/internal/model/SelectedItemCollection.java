package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PathUtils;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse's selection model (com.zhihu.matisse.internal.model.SelectedItemCollection):
 * the chosen items in the order chosen, the kind of media they are, the limit and mixing rules of
 * the picker settings, and the chosen URIs and file paths.
 */
public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0x00;
    public static final int COLLECTION_IMAGE = 0x01;
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context mContext;
    private Set<Item> mItems;
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            mItems = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            mItems = saved == null ? new LinkedHashSet<>() : new LinkedHashSet<>(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
    }

    public boolean add(Item item) {
        if (typeConflict(item)) {
            throw new IllegalArgumentException("Can't select images and videos at the same time.");
        }
        boolean added = mItems.add(item);
        if (added) {
            if (mCollectionType == COLLECTION_UNDEFINED) {
                mCollectionType = item.isImage() ? COLLECTION_IMAGE : item.isVideo() ? COLLECTION_VIDEO : COLLECTION_UNDEFINED;
            } else if ((mCollectionType == COLLECTION_IMAGE && item.isVideo())
                    || (mCollectionType == COLLECTION_VIDEO && item.isImage())) {
                mCollectionType = COLLECTION_MIXED;
            }
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed) {
            if (mItems.isEmpty()) {
                mCollectionType = COLLECTION_UNDEFINED;
            } else if (mCollectionType == COLLECTION_MIXED) {
                refineCollectionType();
            }
        }
        return removed;
    }

    /**
     * With items given but an undefined type, the type is worked out from the items here, where
     * Matisse keeps it undefined.
     */
    public void overwrite(ArrayList<Item> items, int collectionType) {
        mCollectionType = items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        mItems.clear();
        mItems.addAll(items);
        if (!items.isEmpty() && collectionType == COLLECTION_UNDEFINED) {
            refineCollectionType();
        }
    }

    private void refineCollectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (Item i : mItems) {
            if (i.isImage()) hasImage = true;
            if (i.isVideo()) hasVideo = true;
        }
        mCollectionType = (hasImage ? COLLECTION_IMAGE : 0) | (hasVideo ? COLLECTION_VIDEO : 0);
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    /** The chosen files' paths: as the media store gave them, else looked up for the URI. */
    public List<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            // A path already set on the item is used first; Matisse always looks the path up from
            // the content URI.
            paths.add(item.path != null ? item.path : PathUtils.getPath(mContext, item.getContentUri()));
        }
        return paths;
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public IncapableCause isAcceptable(Item item) {
        if (maxSelectableReached()) {
            // Both rejection messages are fixed text in this stub, where Matisse takes them from
            // its string resources.
            return new IncapableCause("最多只能选择" + currentMaxSelectable() + "个文件");
        } else if (typeConflict(item)) {
            return new IncapableCause("不能同时选择图片和视频");
        }
        return PhotoMetadataUtils.isAcceptable(mContext, item);
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= currentMaxSelectable();
    }

    private int currentMaxSelectable() {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.maxSelectable > 0) {
            return spec.maxSelectable;
        } else if (mCollectionType == COLLECTION_IMAGE) {
            return spec.maxImageSelectable;
        } else if (mCollectionType == COLLECTION_VIDEO) {
            return spec.maxVideoSelectable;
        }
        return spec.maxSelectable;
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    /** Images and videos may not be mixed when the picker settings say media types are exclusive. */
    public boolean typeConflict(Item item) {
        return SelectionSpec.getInstance().mediaTypeExclusive
                && ((item.isImage() && (mCollectionType == COLLECTION_VIDEO || mCollectionType == COLLECTION_MIXED))
                || (item.isVideo() && (mCollectionType == COLLECTION_IMAGE || mCollectionType == COLLECTION_MIXED)));
    }

    public int count() {
        return mItems.size();
    }

    /** The item's place in the selection, counted from 1; Integer.MIN_VALUE when not chosen. */
    public int checkedNumOf(Item item) {
        int index = 0;
        for (Item i : mItems) {
            index++;
            if (i.equals(item)) {
                return index;
            }
        }
        return Integer.MIN_VALUE;
    }
}
