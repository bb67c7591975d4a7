/*
 * Draws a horizontally scrolling bar chart of integer values inside a RelativeLayout. Both
 * constructors set maxProgress to 100 and a tint color, and init then inflates simple_chart into
 * this view and wires two arrow icons that scroll the bar strip by one visible width. setItems
 * stores the values, and redraw rebuilds one bar per value, scaling each bar's height against
 * maxProgress. setMaxProgress does not redraw, so it must be called before setItems for the new
 * scale to take effect.
 */
package com.welrolin.mcishare.view.custom

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welrolin.mcishare.R

class SimpleChart : RelativeLayout {
    private var chartContext: Context
    private var chartView: View? = null
    private var maxProgress: Int
    private var visibleItems: Int? = null
    private var tintColor: Int?
    private var items: ArrayList<Int>? = null

    constructor(context: Context) : super(context) {
        this.maxProgress = 100
        this.chartContext = context

        // Without attributes, the tint falls back to the colorRed resource and visibleItems stays
        // null.
        this.tintColor = ContextCompat.getColor(this.chartContext, R.color.colorRed)
        this.init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.maxProgress = 100
        this.chartContext = context

        // Values are read from the SimpleChart styleable, and the TypedArray is recycled once they
        // are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleChart)

        this.tintColor = a.getColor(R.styleable.SimpleChart_chartTintColor, ContextCompat.getColor(this.chartContext, R.color.colorRed))
        this.visibleItems = a.getColor(R.styleable.SimpleChart_chartVisibleItems,8)
        a.recycle()
        this.init()
    }

    fun setTintColor(color: Int) {
        this.tintColor = color
    }

    fun setVisibleItemCount(count: Int) {
        this.visibleItems = count
    }

    fun setMaxProgress(max: Int) {
        this.maxProgress = max
    }

    fun setItems(newItems: ArrayList<Int>) {
        this.items = newItems
        // Redraws at once, using whatever maxProgress is set at this moment.
        this.redraw()
    }

    private fun init() {
        // Inflating with this view as root attaches simple_chart as a child and returns this view,
        // so chartView lookups search the inflated tree.
        this.chartView = inflate(this.chartContext, R.layout.simple_chart, this)
        val container = this.chartView!!.findViewById<HorizontalScrollView>(R.id.chart_scroll_view)
        val stepBack  = this.chartView!!.findViewById<ImageView>(R.id.chart_step_back)
        val stepForward = this.chartView!!.findViewById<ImageView>(R.id.chart_step_forward)

        stepBack.setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                // Scrolling by the container's own width moves one screenful, and
                // HorizontalScrollView stops at either end.
                container.smoothScrollBy(-container.width, 0)
            }
        })
        stepForward.setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                container.smoothScrollBy(container.width, 0)
            }
        })
    }

    private fun redraw() {
        // With no items set yet, there is nothing to draw.
        val data = this.items ?: return

        val container = this.chartView!!.findViewById<LinearLayout>(R.id.char_bar_container)
        // The bars of an earlier setItems go before the new ones are added.
        container.removeAllViews()
        data.forEach {
            val bar = inflate(this.chartContext, R.layout.simple_bar, null)
            val barContainer = bar.findViewById<RelativeLayout>(R.id.bar_progress)
            val barLabel = bar.findViewById<TextView>(R.id.bar_progress_label)

            barLabel.setText("" + it)

            // Scale the bar height relative to the maximum progress
            var params = barContainer.layoutParams
            // The layout's declared height is treated as full scale. With a height of 200 px,
            // maxProgress 100 and a value of 50, the bar gets (200 / 100) * 50 = 100 px. A value
            // above maxProgress makes the bar taller than that height.
            params.height = ((params.height * 1f / this.maxProgress) * it ).toInt()

            container.addView(bar)
        }

        // Marks the chart for redraw after its bars have been replaced.
        this.chartView!!.invalidate()
    }
}
