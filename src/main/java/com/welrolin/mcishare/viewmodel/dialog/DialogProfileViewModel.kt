/*
 * Backs a profile dialog whose three buttons all call one listener method with the same profile
 * and a different action code. The listener tells the actions apart by comparing that code with
 * the companion constants.
 */
package com.welrolin.mcishare.viewmodel.dialog

import android.app.Dialog
import android.view.View
import com.welrolin.mcishare.model.data.UserProfile
import com.welrolin.mcishare.viewmodel.IViewModel

class DialogProfileViewModel (var profile: UserProfile, var callback: Listener, var dialog: Dialog) : IViewModel {

    companion object {
        const val ACTION_OPEN: Int = 0x0a
        const val ACTION_MAIL: Int = 0x0b
        const val ACTION_NAVI: Int = 0x16
    }

    interface Listener {
        fun onActionCLick(witch: Int, profile: UserProfile)
    }

    /*
    * @VM: On review click
    */
    fun onReviewClick(view: View){
        // Only the review action closes the dialog, and it does so before the listener runs; the
        // email and navi actions leave it open.
        dialog.cancel()
        callback.onActionCLick(ACTION_OPEN, profile)
    }

    /*
    * @VM: On email click
    */
    fun onEmailClick(view: View){
        callback.onActionCLick(ACTION_MAIL, profile)
    }

    /*
    * @VM: On navi click
    */
    fun onNaviClick(view: View){
        callback.onActionCLick(ACTION_NAVI, profile)
    }

    override fun onDestroy() {}
}
