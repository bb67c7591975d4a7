// Stand-in for ADAL Android's IWindowComponent (com.microsoft.aad.adal): something the sign-in
// library could start its activity from. The app implements it but never hands it over.
package com.microsoft.aad.adal;

import android.content.Intent;

public interface IWindowComponent {
    void startActivityForResult(Intent intent, int requestCode);
}
