// Stand-in for ADAL Android's AuthenticationResult (com.microsoft.aad.adal): the access token
// and the signed-in user that the sign-in stand-in (AuthenticationContext) hands back.
package com.microsoft.aad.adal;

public class AuthenticationResult {
    private final String accessToken;
    private final UserInfo userInfo;

    AuthenticationResult(String accessToken, UserInfo userInfo) {
        this.accessToken = accessToken;
        this.userInfo = userInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
