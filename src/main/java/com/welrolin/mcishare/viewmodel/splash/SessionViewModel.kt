/*
 * Backs the splash session screen: a renew tap asks the splash activity to add its login fragment,
 * and onDestroy does nothing.
 */
package com.welrolin.mcishare.viewmodel.splash

import android.view.View

import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.viewmodel.IViewModel

class SessionViewModel(var splashActivity: SplashActivity) : IViewModel {
    override fun onDestroy() {
    }

    fun onRenewClick(view: View?) {
        splashActivity.addLoginFragment()
    }


}
