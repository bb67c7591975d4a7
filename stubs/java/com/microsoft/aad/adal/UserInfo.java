// Stand-in for ADAL Android's UserInfo (com.microsoft.aad.adal): the id of the signed-in user.
package com.microsoft.aad.adal;

public class UserInfo {
    private final String userId;

    UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
