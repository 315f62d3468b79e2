/*
 * Holds the group id and the matched user's avatar, name and id, with no logic of its own.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.ViewModel;

public class MatchViewModel extends ViewModel {
    public String groupId;
    public String matchUserAvatar;
    public String matchUserName;
    public String matchUserId;
}
