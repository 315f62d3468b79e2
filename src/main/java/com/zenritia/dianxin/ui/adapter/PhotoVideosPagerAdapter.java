/*
 * Pages between two editors, a photo-movie editor and a stitched long-image editor, each built
 * from the same picked pictures and music.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.fragment.LongImageVideoEditFragment;
import com.zenritia.dianxin.ui.fragment.VideoEditorFragment;

import java.util.ArrayList;

public class PhotoVideosPagerAdapter extends FragmentStatePagerAdapter {
    private MusicModel mSelectedMusic;
    private ArrayList<String> mSelectedPictures;

    public PhotoVideosPagerAdapter(FragmentManager fm,ArrayList<String> uris, MusicModel musicModel) {
        super(fm);
        mSelectedMusic = musicModel;
        mSelectedPictures = uris;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the long-image editor; getCount limits positions to 0
        // and 1.
        if (position == 0) {
            return VideoEditorFragment.newInstance(mSelectedPictures, mSelectedMusic);
        } else {
            return LongImageVideoEditFragment.newInstance(mSelectedPictures, mSelectedMusic);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles read photo movie and stitched long image, matching the fragments that getItem
        // returns for the same positions.
        if (position == 0) {
            return "照片电影";
        }
        return "拼接长图";
    }

}
