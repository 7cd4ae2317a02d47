// Stand-in for EaseIMKit (not served here in a form that runs): the app tells the kit about its users and screens.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String userId);

    EaseUser getLoginUser();

    boolean isLoggedIn();

    boolean isChatDetailPage();
}
