/*
 * Bottom sheet with one seek bar for choosing a volume from 0 to 100. newInstance puts the
 * starting value in the arguments, onCreate reads it into mCurrentVolume, and onViewCreated tints
 * the bar white, sets its range and position, and forwards every progress change to the registered
 * listener. The listener is a plain field kept out of the arguments, so a recreated fragment
 * reports nothing until setOnVolumeChangeListener is called again.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentVolumeChangeBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;

public class VolumeChangeDialogFragment extends BaseBottomSheetDialogFragment {

    private static final String KEY_CURRENT_VOLUME = "KEY_CURRENT_VOLUME";

    private DialogFragmentVolumeChangeBinding mBinding;

    /**
     * Stays 0 when no argument is given; SeekBar clamps any value outside 0 to 100 when it is
     * applied.
     */
    private int mCurrentVolume = 0;

    private OnVolumeChangeListener mOnVolumeChangeListener;

    public VolumeChangeDialogFragment() {
        super();
        // Set in the constructor, so it also holds for instances the system recreates through this
        // no-argument constructor.
        wrapHeight();
    }

    public static VolumeChangeDialogFragment newInstance(int currentVolume) {
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_VOLUME, currentVolume);
        VolumeChangeDialogFragment fragment = new VolumeChangeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCurrentVolume = getArguments().getInt(KEY_CURRENT_VOLUME, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_volume_change, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SRC_ATOP paints the thumb white within its own shape, and SRC_IN tints the track
        // drawable white.
        mBinding.sbVolume.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        mBinding.sbVolume.getProgressDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        mBinding.sbVolume.setMax(100);
        mBinding.sbVolume.setProgress(mCurrentVolume);
        mBinding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Fires for programmatic changes as well as drags, since the fromUser flag b is
                // not checked. The initial setProgress above runs before this listener is
                // attached, so it is not reported.
                if (mOnVolumeChangeListener != null) {
                    mOnVolumeChangeListener.onProgressChanged(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        mOnVolumeChangeListener = listener;
    }

    /**
     * Receives the raw seek bar progress, 0 to 100.
     */
    public interface OnVolumeChangeListener {
        void onProgressChanged(int progress);
    }

}
