/*
 * Builds and returns the app's pop-up dialogs: a titled confirmation, a profile view, a
 * gallery-or-camera chooser and a review form. Each factory creates a Dialog over the given
 * activity, gives it a layout and a transparent window background, and then either wires its
 * buttons or binds a view model. Button handlers run the caller's listener first and then cancel
 * the dialog, so the callback runs while the dialog is still open. None of the methods shows its
 * dialog, so the caller must call show() on the result.
 */
package com.welrolin.mcishare.view.custom

import android.app.Activity
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.DialogProfileBinding
import com.welrolin.mcishare.databinding.DialogShareExperienceBinding
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.data.UserProfile
import com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel
import com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel

class MainDialog {

    companion object {
        /**
         * Creates a dialog with a title, an OK button and a close button
         */
        fun create(activity: Activity, message: String, okClick: View.OnClickListener?): Dialog {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar)
            dialog.setContentView(R.layout.dialog_main)
            // A transparent window background lets only the layout's own drawn shape appear, with
            // no theme frame behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close = dialog.findViewById<ImageView>(R.id.dialog_close)
            val check = dialog.findViewById<RelativeLayout>(R.id.button_ok)
            val title = dialog.findViewById<TextView>(R.id.dialog_title)

            title.text = message

            check.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // The caller's listener gets null rather than the tapped view. When okClick is
                    // null, the tap only closes the dialog.
                    okClick?.onClick(null)
                    dialog.cancel()
                }
            })

            // The close icon cancels without calling okClick, so only the OK button reports a
            // confirmation.
            close.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.cancel()
                }
            })

            return dialog
        }

        /**
         * Creates the profile dialog
         */
        fun profileDialog(
            activity: Activity,
            profile: UserProfile,
            callback: DialogProfileViewModel.Listener
        ): Dialog {
            val dialog = Dialog(activity, R.style.AppTheme_NoActionBar)
            dialog.setContentView(R.layout.dialog_profile)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The binding inflates its own copy of dialog_profile with no parent. The view model
            // is attached to this fresh tree, which then becomes the dialog's content at the
            // setContentView below.
            val binding = DataBindingUtil.inflate<DialogProfileBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_profile, null, false)

            // The view model receives the dialog itself along with the profile and the caller's
            // listener.
            val viewModel =  DialogProfileViewModel(profile, callback, dialog)
            binding.setViewModel(viewModel)

            dialog.setContentView(binding.root)

            // This lookup runs after the binding root is set, so the close icon found belongs to
            // the bound tree.
            val close = dialog.findViewById<ImageView>(R.id.dialog_close)

            close.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.cancel()
                }
            })

            // Sets the enter and exit animation style for this window, which applies once the
            // dialog is shown.
            dialog.window?.attributes?.windowAnimations = R.style.DialogTheme_Bottom_to_Top_

            return dialog
        }

        /**
         * Creates a dialog to choose between gallery and camera
         */
        fun chooserDialog(
            activity: Activity,
            galleryClick: View.OnClickListener?,
            cameraClick: View.OnClickListener?
        ): Dialog {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar)
            dialog.setContentView(R.layout.dialog_chooser)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close   = dialog.findViewById<ImageView>(R.id.dialog_close)
            val gallery = dialog.findViewById<LinearLayout>(R.id.btn_gallery)
            val camera  = dialog.findViewById<LinearLayout>(R.id.btn_camera)

            // Gallery and camera each run their optional listener with a null view and then
            // cancel, so one tap both reports the choice and closes the chooser.
            gallery.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    galleryClick?.onClick(null)
                    dialog.cancel()
                }
            })

            camera.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    cameraClick?.onClick(null)
                    dialog.cancel()
                }
            })

            close.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.cancel()
                }
            })

            return dialog
        }

        /**
         * Creates the write review dialog
         */
        fun writeReviewDialog(
            activity: Activity,
            hotel: Hotel,
            callback: DialogWriteReviewViewModel.Listener
        ): Dialog {

            // Unlike profileDialog, this method sets the content only once, from the binding root.
            val dialog = Dialog(activity, R.style.AppTheme_NoActionBar)

            val binding = DataBindingUtil.inflate<DialogShareExperienceBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_share_experience, null, false)

            // The view model is given the hotel, the caller's listener and the dialog it is shown
            // in.
            val viewModel = DialogWriteReviewViewModel(hotel, callback, dialog)
            binding.setViewModel(viewModel)

            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.DialogTheme_Bottom_to_Top_

            return dialog
        }
    }
}
