/*
 * Sends an audit request for the video of the current like match and exposes a lazily created
 * LiveData that receives the result.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class CantInteractionViewModel extends DataViewModel {

    private ResourceLiveData<String> mRequestAuditLiveData;

    public LikeMatchModel likeMatch;

    public ResourceLiveData<String> getRequestAuditLiveData() {
        if (mRequestAuditLiveData == null) {
            mRequestAuditLiveData = new ResourceLiveData<>();
        }
        return mRequestAuditLiveData;
    }

    /**
     * request audit
     */
    public void requestAudit() {
        // likeMatch is a public field the caller must set first; until then the request is
        // silently skipped.
        if (likeMatch == null) {
            return;
        }
        mApiRepository.requestAudit(getRequestAuditLiveData(), likeMatch.getVideoId());
    }
}
