/*
 * Supplies filter options and tab titles for a filter picker. Tab 0 builds its options from
 * `FilterEnum`, while every other tab takes them from `DataRepository`. In both cases, the option
 * whose id matches the passed-in model is marked selected. `mCreatFrom` stores one of the two
 * `CREATE_FROM_*` values, and `KEY_FROM` is the name kept alongside them.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.faceunity.entity.Filter;
import com.zenritia.dianxin.common.fu.model.FilterEnum;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.repository.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterViewModel extends ViewModel {

    public static final int CREATE_FROM_RECORD = 0;
    public static final int CREATE_FROM_EDIT = 1;
    public static final String KEY_FROM = "CREATE_FROM";

    private DataRepository mDataRepository;

    private int mCreatFrom;

    public VideoFilterViewModel(DataRepository dataRepository) {
        this.mDataRepository = dataRepository;
    }

    /**
     * Holds the index of the selected tab; this class only exposes it.
     */
    private MutableLiveData<Integer> mTabSelected = new MutableLiveData<>();

    public MutableLiveData<Integer> getTabSelected() {
        return mTabSelected;
    }

    /**
     * Only the first option with a matching id is marked. A null model returns the list with no
     * selection set by this method.
     */
    public List<FilterOptModel> getFilterOpts(int tabPosition, FilterOptModel model) {
        List<FilterOptModel> filterOptModelList;
        if (tabPosition == 0) {
            List filterList = FilterEnum.getFiltersByFilterType();
            filterOptModelList = new ArrayList<>(1);

            for (int i = 0; i < filterList.size(); i++) {
                FilterOptModel filterOptModel = new FilterOptModel();
                Filter mFilter = (Filter) filterList.get(i);
                filterOptModel.iconId = mFilter.resId();
                filterOptModel.filterName = mFilter.filterName();
                filterOptModel.name = GlobalContext.getString(mFilter.description());
                // Tab-0 ids are list positions, so the third filter gets id 2, and a selection is
                // matched by that position.
                filterOptModel.id = i;
                filterOptModelList.add(filterOptModel);
            }
            if (model == null) {
                return filterOptModelList;
            }

            for (FilterOptModel opt : filterOptModelList) {
                if (model.id == opt.id) {
                    opt.selected = true;
                    break;
                }
            }
            return filterOptModelList;
        }


        List<FilterOptModel> filtersFromTC = mDataRepository.getFilterOptsFromTC();
        if (model == null) {
            return filtersFromTC;
        }
        // The selected flag is set on the very objects the repository returned.
        for (FilterOptModel opt : filtersFromTC) {
            if (model.id == opt.id) {
                opt.selected = true;
                break;
            }
        }
        return filtersFromTC;
    }

    /**
     * Position 0 gives the recording titles; any other position gives the editing titles.
     */
    public List<String> getFilterTitles(int position) {
        return position == 0 ? mDataRepository.getFilterTitlesInRecord() :
                mDataRepository.getFilterTitlesInEdit();
    }

    public int getCreatFrom() {
        return mCreatFrom;
    }

    public void setCreatFrom(int creatFrom) {
        this.mCreatFrom = creatFrom;
    }
}
