package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.loader.AlbumMediaLoader;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Matisse's album content model (com.zhihu.matisse.internal.model.AlbumMediaCollection):
 * loads one album's items through the activity's loader manager and hands the cursor to the callbacks.
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 2;

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;
    private Album mAlbum;
    private boolean mEnableCapture;

    public void onCreate(@NonNull FragmentActivity context, @NonNull AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public void load(Album target) {
        // The capture flag comes from the picker settings here, where Matisse's one-argument load
        // passes false.
        load(target, SelectionSpec.getInstance().capture);
    }

    public void load(Album target, boolean enableCapture) {
        if (mLoaderManager == null) {
            return;
        }
        mAlbum = target;
        mEnableCapture = enableCapture;
        // restartLoader drops any loader under this id and builds a new one, where Matisse uses
        // initLoader, which keeps an existing loader and its cursor.
        mLoaderManager.restartLoader(LOADER_ID, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AlbumMediaLoader(mContext.get(), mAlbum, mEnableCapture);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mContext.get() == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaLoad(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mContext.get() == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaReset();
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
