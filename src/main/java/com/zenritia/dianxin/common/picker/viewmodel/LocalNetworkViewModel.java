/*
 * Supplies paged back-cover lists from DataRepository as LiveData. The video type selects the text
 * list or the audio list, and the refresh and load-more methods take their page number from the
 * same PagingDelegate and use its page size.
 */
package com.zenritia.dianxin.common.picker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.util.PagingDelegate;

import java.util.List;

public class LocalNetworkViewModel extends ViewModel {
  /**
   * Only VIDEO_TYPE_TEXT is checked; any other value, including VIDEO_TYPE_AUDIO, falls through to
   * the audio list.
   */
  public static final int VIDEO_TYPE_AUDIO = 4;
  public static final int VIDEO_TYPE_TEXT = 3;

  /**
   * Shared by both methods, so refresh and load-more read one paging state; nothing in this class
   * moves it to the next page.
   */
  public PagingDelegate pagingDelegate = new PagingDelegate();

  public LiveData<Resource<List<BackCoverModel>>> getRefreshBackCoverList(int videoType) {
    if (videoType == VIDEO_TYPE_TEXT) {
      return DataRepository.ins().getBackCoverListForText(pagingDelegate.getCurrentPageForRefresh(), pagingDelegate.getPageSize());
    }
    return DataRepository.ins().getBackCoverListForAudio(pagingDelegate.getCurrentPageForRefresh(), pagingDelegate.getPageSize());
  }

  public LiveData<Resource<List<BackCoverModel>>> getLoadMoreBackCoverList(int videoType) {
    if (videoType == VIDEO_TYPE_TEXT) {
      return DataRepository.ins().getBackCoverListForText(pagingDelegate.getCurrentPageForLoadMore(), pagingDelegate.getPageSize());
    }
    return DataRepository.ins().getBackCoverListForAudio(pagingDelegate.getCurrentPageForLoadMore(), pagingDelegate.getPageSize());
  }
}
