/*
 * Backs a write-review dialog with share and cancel buttons. Each button cancels the dialog first
 * and then calls the matching no-argument listener method.
 */
package com.welrolin.mcishare.viewmodel.dialog

import android.app.Dialog
import android.view.View
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.viewmodel.IViewModel

class DialogWriteReviewViewModel (var hotel: Hotel,
                                  var callback: Listener,
                                  var dialog: Dialog)
    : IViewModel {

    interface Listener {
        fun onShareClick()
        fun onCancelClick()
    }

    /*
    * @VM: On write share click
    */
    fun onShareClick(view: View) {
        dialog.cancel()
        callback.onShareClick()
    }

    /*
    * @VM: On cancel click
    */
    fun onCancelClick(view: View) {
        dialog.cancel()
        callback.onCancelClick()
    }

    override fun onDestroy() {}
}
