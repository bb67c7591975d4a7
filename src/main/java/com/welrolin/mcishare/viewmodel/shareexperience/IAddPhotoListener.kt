/*
 * Callbacks for adding a photo and for deleting one, identified by a string.
 */
package com.welrolin.mcishare.viewmodel.shareexperience

interface IAddPhotoListener {
    fun onAddPhoto()
    fun onDeletePhoto(photo: String)
}
