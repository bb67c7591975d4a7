/*
 * Data-binding adapters that load images with Picasso and toggle view visibility, alpha,
 * background and layout weight from bound values. The image adapters first try the cache only
 * (NetworkPolicy.OFFLINE); if the image is not cached, Picasso's error callback starts a second,
 * normal load. Every outcome ends in hideProgress, which hides a sibling tagged "progress" in the
 * ImageView's parent RelativeLayout. That helper expects a layout where the ImageView sits
 * directly inside a RelativeLayout next to its spinner.
 */
package com.welrolin.mcishare.util

import android.animation.ValueAnimator
import android.databinding.BindingAdapter
import android.databinding.ObservableBoolean
import android.graphics.Point
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.data.Image

/**
 * The cached attempt is resized to 800x600 and center-cropped. The network retry in onError has no
 * resize, so the image shown depends on which path succeeded.
 */
@BindingAdapter("setImage")
fun setImage(imageView: ImageView, url: String?) {

    if (!url.isNullOrEmpty()) {
        Picasso.get().load(url).resize(800, 600).centerCrop().networkPolicy(NetworkPolicy.OFFLINE).into(imageView, object : Callback {
            override fun onSuccess() {
                hideProgress(imageView)
            }

            override fun onError(e: Exception?) {
                Picasso.get().load(url).into(imageView, object : Callback {
                    override fun onSuccess() {
                        hideProgress(imageView)
                    }

                    override fun onError(e: Exception?) {
                        hideProgress(imageView)
                    }
                })
            }
        })

    } else {
        // An empty or null url loads nothing; it only clears the spinner, leaving whatever
        // drawable the view already had.
        hideProgress(imageView)
    }

}

/**
 * Same cache-then-network flow as the String overload, at 500x600 and reading the URL from the
 * Image object.
 */
@BindingAdapter("setImage")
fun setImage(imageView: ImageView, image: Image?) {
    if (!image!!.URL.isNullOrEmpty()) {
        imageView.post {
            val widthRatio = (image.width / imageView.width)
            val heightRatio = (image.height / imageView.height)
        }
        Picasso.get().load(image.URL).resize(500, 600).centerCrop().networkPolicy(NetworkPolicy.OFFLINE).into(imageView, object : Callback {
            override fun onSuccess() {
                hideProgress(imageView)
            }

            override fun onError(e: Exception?) {
                Picasso.get().load(image.URL).into(imageView, object : Callback {
                    override fun onSuccess() {
                        hideProgress(imageView)
                    }

                    override fun onError(e: Exception?) {
                        hideProgress(imageView)
                    }
                })
            }
        })
    } else {
        hideProgress(imageView)
    }
}

/**
 * Loads at 600x300 center-crop with the normal network policy. Both failure and an empty url fall
 * back to R.drawable.placeholder.
 */
@BindingAdapter("set_crop_image")
fun setCropImage(imageView: ImageView, url: String?) {
    // post delays the whole load until the view's message queue runs, after the view has been
    // attached.
    imageView.post {
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).resize(600, 300).centerCrop().into(imageView, object : Callback {
                override fun onSuccess() {
                    // CENTER_CROP is set only after a successful load, so the placeholder keeps
                    // whatever scale type the layout declared.
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    hideProgress(imageView)
                }

                override fun onError(e: Exception?) {
                    imageView.setImageResource(R.drawable.placeholder)
                    hideProgress(imageView)
                }
            })
        } else {
            imageView.setImageResource(R.drawable.placeholder)
            hideProgress(imageView)
        }
    }
}

/**
 * Any exception, such as a ClassCastException when the parent is not a RelativeLayout, is
 * swallowed, so the spinner then simply stays visible.
 */
private fun hideProgress(imageView: ImageView) {
    try {
        val rl = imageView.parent as RelativeLayout
        val childCount = rl.childCount
        for (i in 0..childCount) {
            val child = rl.getChildAt(i)
            // The tag is compared by equality with the string "progress", so the layout must set
            // exactly that tag on the spinner.
            if (child.tag == "progress") {
                child.visibility = View.GONE
            }
        }
    } catch (e: Exception) {

    }
}

@BindingAdapter("isVisible")
fun isVisible(view: View, isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
    if (isVisible)
        view.visibility = View.VISIBLE
    else
        view.visibility = View.GONE
}

@BindingAdapter("set_layout_dimension")
fun setLayoutDimension(view: View, dim: Point) {
    // Only the height is taken from the Point (dim.y). requestLayout makes the changed params take
    // effect.
    val param = view.layoutParams
    param.height = dim.y
    view.requestLayout()
}

@BindingAdapter("alphaChannel")
fun alphaChannel(rl: RelativeLayout, isAccepted: ObservableBoolean) {
    // Not-accepted items stay visible but dimmed to 70% opacity.
    if (isAccepted.get())
        rl.alpha = 1f
    else
        rl.alpha = 0.7f
}

@BindingAdapter("changeBg")
fun changeBg(rl: LinearLayout, isHighLight: Boolean) {

    // Highlighted items get the filled badge, full opacity and a raised shadow. The others get the
    // white badge, 65% opacity and no elevation.
    if (isHighLight) {
        rl.setBackgroundResource(R.drawable.button_badge)
        rl.alpha = 1f
        rl.elevation = 3f
        rl.translationZ = 5f
    } else {
        rl.setBackgroundResource(R.drawable.button_white_badge)
        rl.alpha = 0.65f
        rl.elevation = 0f
        rl.translationZ = 0f
    }
}

@BindingAdapter("isSelected")
fun isSelected(iv: ImageView, isSelected: Boolean) {
    if (isSelected) {
        iv.visibility = View.VISIBLE
    } else {
        iv.visibility = View.GONE
    }
}

/**
 * Animates the TextView's LinearLayout weight between 0 and 1 over 400 ms, after a 100 ms delay.
 * An animation starts only when the weight is exactly at its start value (0 to expand, 1 to
 * collapse). Binding the same state again, or while a weight is between 0 and 1, therefore starts
 * nothing.
 */
@BindingAdapter("badgeWeight")
fun badgeWeight(tv: TextView, isExpand: Boolean) {

    val weight = (tv.layoutParams as LinearLayout.LayoutParams).weight
    if (isExpand) {
        if (weight == 0f) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 400
            animator.startDelay = 100
            animator.interpolator = LinearInterpolator()
            // Each frame writes the animated weight into the live layout params and requests a
            // layout, so the parent LinearLayout redistributes its width step by step.
            animator.addUpdateListener { valueAnimator ->
                val params = tv.layoutParams as LinearLayout.LayoutParams
                params.weight = valueAnimator.animatedValue as Float
                tv.requestLayout()
            }
            animator.start()
        }
    } else {
        if (weight == 1f) {
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 400
            animator.startDelay = 100
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { valueAnimator ->
                val params = tv.layoutParams as LinearLayout.LayoutParams
                params.weight = valueAnimator.animatedValue as Float
                tv.requestLayout()
            }
            animator.start()
        }
    }
}

/**
 * Lets an android:src expression pass an Int drawable resource id, which is applied with
 * setImageResource.
 */
@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
