/*
 * Full-height bottom sheet for browsing, searching, previewing and picking background music.
 * PickMusicViewModel exposes three LiveData streams (first page, further pages and search
 * results), which fill a paged list adapter and a separate search adapter. The search list is
 * shown while the input holds non-blank text. Tapping a row toggles a looping preview. Tapping a
 * child view in the row picks the track, reports it to the parent fragment or context through
 * IMusicSelect and OnPickMusicListener, and closes the sheet. The view model's currentPlayMusic
 * and selectedMusic drive pausing and resuming in onPause and onResume, and stopping and cancel
 * reporting in onDismiss.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.databinding.DialogFragmentPickMusicBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.MusicListModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.PickMusicAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.OnPickMusicListener;
import com.zenritia.dianxin.viewmodel.PickMusicViewModel;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PickMusicDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogFragmentPickMusicBinding mBinding;
    private PickMusicViewModel mViewModel;

    /**
     * Subscription to the debounced search text, disposed in onDestroy.
     */
    private Disposable mTextChangeDisposable;

    /**
     * Two adapters let search results appear without replacing the paged list, and each keeps its
     * own checked row.
     */
    private PickMusicAdapter mListAdapter;
    private PickMusicAdapter mSearchAdapter;

    /**
     * Preview player, created in onActivityCreated. It is null before that point, which the
     * lifecycle methods check for.
     */
    private ExoPlayerController mPlayerController;

    public static PickMusicDialogFragment newInstance() {
        Bundle args = new Bundle();
        PickMusicDialogFragment fragment = new PickMusicDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PickMusicDialogFragment() {
        // The constructor also runs when the system recreates the fragment, so the full-height
        // setting applies in both cases.
        fullHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pick_music, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only cancel is wired here. The lists, observers and player are set up in
        // onActivityCreated.
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so paging state and the current and selected
        // tracks survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(PickMusicViewModel.class);
        mPlayerController = ExoPlayerController.newAudioPlayController(getActivity());
        mPlayerController.setLoopPlayMode();

        mBinding.rvMusics.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvMusicsSearch.setLayoutManager(new LinearLayoutManager(getActivity()));

        mListAdapter = new PickMusicAdapter();
        mSearchAdapter = new PickMusicAdapter();

        mBinding.rvMusics.setAdapter(mListAdapter);
        mBinding.rvMusicsSearch.setAdapter(mSearchAdapter);

        // When the list is scrolled near its end, the adapter asks the view model for the next
        // page.
        mListAdapter.setOnLoadMoreListener(() -> mViewModel.loadMoreMusic(), mBinding.rvMusics);

        mViewModel.getRefreshMusicLiveData().observe(this, new ResourceLiveObserver<MusicListModel>() {
            @Override
            protected void onSuccess(MusicListModel data) {
                // First-page results replace the list. A null payload leaves it as it was.
                if (data != null) {
                    mListAdapter.setNewData(data.list);
                }
                LogUtils.d("refresh music List");
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        // Starts loading the first page once its observer is registered.
        mViewModel.refreshMusic();

        mViewModel.getLoadMoreMusicLiveData().observe(this, new ResourceLiveObserver<MusicListModel>() {
            @Override
            protected void onSuccess(MusicListModel data) {
                if (data != null) {
                    mListAdapter.addData(data.list);
                    // New rows are appended, and the paging delegate is told how many arrived,
                    // with a null list counted as 0.
                    mViewModel.getPagingDelegate().loadMoreSuccess(mListAdapter, data.list == null ? 0 : data.list.size());
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // On failure, the delegate marks load-more as failed on the list adapter.
                mViewModel.getPagingDelegate().loadMoreFail(mListAdapter);
            }
        });

        mViewModel.getSearchMusicLiveData().observe(this, new ResourceLiveObserver<MusicListModel>() {
            @Override
            protected void onSuccess(MusicListModel data) {
                if (data != null) {
                    // Search results replace the search list contents.
                    mSearchAdapter.setNewData(data.list);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // wasChecked is read before checkItem runs, so it reflects the state before this tap.
            // Tapping the checked row stops the preview, and tapping any other row plays it.
            boolean wasChecked = mListAdapter.isPositionChecked(position);
            MusicModel musicModel = mListAdapter.getItem(position);
            if(musicModel == null) {
                return;
            }
            // currentPlayMusic is set in both branches.
            mViewModel.currentPlayMusic = musicModel;
            if (wasChecked) {
                stopBGM();
            } else {
                playBGM(musicModel);
            }
            mListAdapter.checkItem(position);
        });
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusicModel musicModel = mListAdapter.getItem(position);
            if(musicModel == null) {
                return;
            }
            // selectedMusic is set before the dismiss, so onDismiss sees a pick and skips stopping
            // the preview and reporting cancel.
            mViewModel.selectedMusic = musicModel;
            selectedBGM(musicModel);
            dismissAllowingStateLoss();
        });

        // The search rows behave like the list rows and drive the same single player.
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean wasChecked = mSearchAdapter.isPositionChecked(position);
            MusicModel musicModel = mSearchAdapter.getItem(position);
            if(musicModel == null) {
                return;
            }
            mViewModel.currentPlayMusic = musicModel;
            if (wasChecked) {
                stopBGM();
            } else {
                playBGM(musicModel);
            }
            mSearchAdapter.checkItem(position);
        });
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusicModel musicModel = mSearchAdapter.getItem(position);
            if(musicModel == null) {
                return;
            }
            mViewModel.selectedMusic = musicModel;
            selectedBGM(musicModel);
            dismissAllowingStateLoss();
        });
        // Text changes are debounced by 500 ms, so a search runs only after typing pauses; typing
        // "rain" quickly sends one search for "rain". Results come back on the main thread because
        // they update views.
        mTextChangeDisposable = RxTextView.textChanges(mBinding.etInput)
                .debounce(500, TimeUnit.MILLISECONDS) // default Scheduler is Computation Thread
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(debounce -> {
                    // Blank or whitespace-only text hides the search list and clears it. Non-blank
                    // text shows the search list and searches with the untrimmed text. textChanges
                    // also emits the initial text on subscribe, so an empty field starts out with
                    // the search list hidden.
                    if (debounce != null && !TextUtils.isEmpty(debounce.toString().trim())) {
                        mBinding.setShowSearch(true);
                        mViewModel.searchMusicByName(debounce.toString());
                    } else {
                        mBinding.setShowSearch(false);
                        mSearchAdapter.setNewData(null);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview playback resumes only if some track was previewed; onPause mirrors this check.
        if (mViewModel.currentPlayMusic != null && mPlayerController != null) {
            mPlayerController.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewModel.currentPlayMusic != null && mPlayerController != null) {
            mPlayerController.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription and the player are released here, after any preview a pick left
        // running.
        if(mTextChangeDisposable != null) {
            mTextChangeDisposable.dispose();
        }
        if (mPlayerController != null) {
            mPlayerController.release();
        }
    }

    private void playBGM(MusicModel musicModel) {
        // The host is told through onMusicStop before the preview starts. The parent fragment
        // takes precedence, and the context is used only when the parent does not implement
        // IMusicSelect.
        if (getParentFragment() instanceof IMusicSelect) {
            ((IMusicSelect) getParentFragment()).onMusicStop();
        } else if (getContext() instanceof IMusicSelect) {
            ((IMusicSelect) getContext()).onMusicStop();
        }
        // The track's uri string is parsed as is.
        mPlayerController.prepareAndStart(Uri.parse(musicModel.uri));
    }

    private void stopBGM() {
        if (getParentFragment() instanceof IMusicSelect) {
            ((IMusicSelect) getParentFragment()).onMusicStop();
        } else if (getContext() instanceof IMusicSelect) {
            ((IMusicSelect) getContext()).onMusicStop();
        }
        mPlayerController.stop();
    }

    /**
     * The two interfaces are notified independently, so a host implementing both receives two
     * onMusicCancel calls.
     */
    private void cancelBGM() {
        if (getParentFragment() instanceof IMusicSelect) {
            ((IMusicSelect) getParentFragment()).onMusicCancel();
        } else if (getContext() instanceof IMusicSelect) {
            ((IMusicSelect) getContext()).onMusicCancel();
        }

        if (getParentFragment() instanceof OnPickMusicListener) {
            ((OnPickMusicListener) getParentFragment()).onMusicCancel();
        } else if (getContext() instanceof OnPickMusicListener) {
            ((OnPickMusicListener) getContext()).onMusicCancel();
        }
    }

    /**
     * The pick is reported through both interfaces, each preferring the parent fragment over the
     * context.
     */
    private void selectedBGM(MusicModel musicModel) {
        if (getParentFragment() instanceof IMusicSelect) {
            ((IMusicSelect) getParentFragment()).onMusicSelect(musicModel);
        } else if (getContext() instanceof IMusicSelect) {
            ((IMusicSelect) getContext()).onMusicSelect(musicModel);
        }

        if (getParentFragment() instanceof OnPickMusicListener) {
            ((OnPickMusicListener) getParentFragment()).onMusicSelect(musicModel);
        } else if (getContext() instanceof OnPickMusicListener) {
            ((OnPickMusicListener) getContext()).onMusicSelect(musicModel);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing without a pick stops a preview that was started and reports cancel. Once a track
        // has been picked, neither happens here.
        if (mViewModel.currentPlayMusic != null && mViewModel.selectedMusic == null) {
            stopBGM();
        }
        if (mViewModel.selectedMusic == null) {
            cancelBGM();
        }

    }
}
