// Stand-in for ADAL Android's AuthenticationCallback (com.microsoft.aad.adal), the sign-in
// library that needs Azure AD, which this machine lacks. Receives the result of a sign-in.
package com.microsoft.aad.adal;

public interface AuthenticationCallback<T> {
    void onSuccess(T result);

    void onError(Exception exc);
}
