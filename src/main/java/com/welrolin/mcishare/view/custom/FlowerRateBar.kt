/*
 * Draws a five-leaf rating control from the flower_rating layout, where the leaves act as stars:
 * the first rateValue of them are fully opaque and the rest are faded. State lives in rateValue,
 * isDisabled and isDark. The attribute constructor reads the two flags before init, so init knows
 * whether to attach click listeners. A tap, the rate setter and regained window focus all end in
 * redraw, which sizes every part from the measured width once, tints the leaves and sets their
 * alpha. init posts redraw instead of calling it, so the layout has a width to measure.
 */
package com.welrolin.mcishare.view.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.welrolin.mcishare.R

class FlowerRateBar: RelativeLayout {

    /**
     * Root of the inflated layout, set by init. Every lookup in redraw goes through it, so redraw
     * must not run before init.
     */
    private var inflated: View? = null

    private lateinit var c: Context

    /**
     * Alpha for unselected leaves. redraw resets it every time from isDark: 0.15 when dark and
     * 0.55 otherwise.
     */
    private var faded = 0.55f

    private var rateValue = 0
    private var isDisabled = false
    private var isDark = false

    /**
     * Stays zero until the first redraw with a nonzero measured width, and gates the one-time
     * sizing.
     */
    private var leafWidth = 0

    /**
     * The setter truncates toward zero, so 3.7 shows three leaves. The getter returns the stored
     * whole number.
     */
    var rate: Float
        set(value) {
            rateValue = value.toInt()
            redraw()
        }
        get() = rateValue.toFloat()

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Gaining focus posts a redraw, which re-applies tint and alpha.
        if (hasWindowFocus) {
            inflated!!.post { redraw() }
        }
    }

    constructor(context: Context) : super(context) {
        c = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        c = context
        val arr = context.obtainStyledAttributes(attrs, R.styleable.FlowerRateBar)
        // Views built from XML start at two leaves. The one-argument constructor leaves rateValue
        // at 0, which shows all leaves faded.
        rateValue = 2
        isDisabled = arr.getBoolean(R.styleable.FlowerRateBar_isDisabled, false)
        isDark = arr.getBoolean(R.styleable.FlowerRateBar_isDark, false)

        // Flags are read before init because init checks isDisabled when wiring listeners. The
        // typed array is recycled only after init.
        init()
        arr.recycle()
    }

    private fun init()
    {
        inflated = View.inflate(c, R.layout.flower_rating, this)
        val star_1: ImageView = inflated!!.findViewById(R.id.star_1)
        val star_2: ImageView = inflated!!.findViewById(R.id.star_2)
        val star_3: ImageView = inflated!!.findViewById(R.id.star_3)
        val star_4: ImageView = inflated!!.findViewById(R.id.star_4)
        val star_5: ImageView = inflated!!.findViewById(R.id.star_5)

        // A disabled bar gets no listeners, so only the rate setter can change it.
        if (!isDisabled) {
            star_1.setOnClickListener { rateValue = 1; redraw() }
            star_2.setOnClickListener { rateValue = 2; redraw() }
            star_3.setOnClickListener { rateValue = 3; redraw() }
            star_4.setOnClickListener { rateValue = 4; redraw() }
            star_5.setOnClickListener { rateValue = 5; redraw() }
        }

        // Posted so that redraw runs after layout, when measuredWidth is set.
        inflated!!.post { redraw() }
    }

    private fun redraw() {
        val centerPoint: ImageView = inflated!!.findViewById(R.id.center_point)
        val center: View = inflated!!.findViewById(R.id.center)
        val left: View = inflated!!.findViewById(R.id.left_side)
        val right: View = inflated!!.findViewById(R.id.right_side)
        val star_1: ImageView = inflated!!.findViewById(R.id.star_1)
        val star_2: ImageView = inflated!!.findViewById(R.id.star_2)
        val star_3: ImageView = inflated!!.findViewById(R.id.star_3)
        val star_4: ImageView = inflated!!.findViewById(R.id.star_4)
        val star_5: ImageView = inflated!!.findViewById(R.id.star_5)


        // All sizes come from the measured width: 500 px gives leaves of 200, a center circle of
        // 25, side circles of 50 and a center point of 100. A measured width of 0 keeps leafWidth
        // at 0, so sizing is tried again on the next redraw.
        if (leafWidth == 0) {
            val parentWidth = inflated!!.measuredWidth
            leafWidth = (parentWidth / 2.5).toInt()
            val centercircleWidth = parentWidth / 10 / 2
            val sidecircleWidth = 2 * centercircleWidth
            val widthOfCenterPoint = 2 * sidecircleWidth
            centerPoint.layoutParams.width = widthOfCenterPoint
            centerPoint.layoutParams.height = widthOfCenterPoint
            center.layoutParams.width = centercircleWidth
            center.layoutParams.height = centercircleWidth
            left.layoutParams.width = sidecircleWidth
            left.layoutParams.height = sidecircleWidth
            right.layoutParams.width = sidecircleWidth
            right.layoutParams.height = sidecircleWidth
            star_1.layoutParams.width = leafWidth
            star_1.layoutParams.height = leafWidth
            star_2.layoutParams.width = leafWidth
            star_2.layoutParams.height = leafWidth
            star_3.layoutParams.width = leafWidth
            star_3.layoutParams.height = leafWidth
            star_4.layoutParams.width = leafWidth
            star_4.layoutParams.height = leafWidth
            star_5.layoutParams.width = leafWidth
            star_5.layoutParams.height = leafWidth
            inflated!!.requestLayout()
        }

        // Tint and faded are reapplied on every redraw, so the leaf colour always follows isDark.
        if (isDark) {
            faded = 0.15f
            star_1.setColorFilter(Color.BLACK)
            star_2.setColorFilter(Color.BLACK)
            star_3.setColorFilter(Color.BLACK)
            star_4.setColorFilter(Color.BLACK)
            star_5.setColorFilter(Color.BLACK)
        }
        else {
            faded = 0.55f
            star_1.setColorFilter(Color.WHITE)
            star_2.setColorFilter(Color.WHITE)
            star_3.setColorFilter(Color.WHITE)
            star_4.setColorFilter(Color.WHITE)
            star_5.setColorFilter(Color.WHITE)
        }


        // The first rateValue leaves are opaque and the rest use faded. Any value outside 1 to 5,
        // such as 0, fades all five.
        when (rateValue) {
            1 -> {
                star_1.alpha = 1f
                star_2.alpha = faded
                star_3.alpha = faded
                star_4.alpha = faded
                star_5.alpha = faded
            }

            2 -> {
                star_1.alpha = 1f
                star_2.alpha = 1f
                star_3.alpha = faded
                star_4.alpha = faded
                star_5.alpha = faded
            }

            3 -> {
                star_1.alpha = 1f
                star_2.alpha = 1f
                star_3.alpha = 1f
                star_4.alpha = faded
                star_5.alpha = faded
            }

            4 -> {
                star_1.alpha = 1f
                star_2.alpha = 1f
                star_3.alpha = 1f
                star_4.alpha = 1f
                star_5.alpha = faded
            }

            5 -> {
                star_1.alpha = 1f
                star_2.alpha = 1f
                star_3.alpha = 1f
                star_4.alpha = 1f
                star_5.alpha = 1f
            }
            else -> {
                star_1.alpha = faded
                star_2.alpha = faded
                star_3.alpha = faded
                star_4.alpha = faded
                star_5.alpha = faded
            }
        }
        inflated!!.invalidate()
    }
}
