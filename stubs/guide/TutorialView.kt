// Stand-in for the showcase (guide) overlay library BaseFragment uses to point at a control with a
// title and a description; the library is not served. A small working replacement: the overlay
// covers the activity's window with a dim layer that leaves the target view clear and outlined,
// shows a card with the title and the description below the target (above it when there is no
// room), and closes on the next touch, telling the listener, or with the screen of its target.
// Only the calls the app makes are here.
package guide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import guidelistener.OnClickListener
import guideoptions.TargetGravity
import guideoptions.TextGravity

class TutorialView private constructor(context: Context, private val builder: Builder) : FrameLayout(context) {

    private val targetRect = RectF()
    private val overlay = Path()
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DIM_COLOR }
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = dp(2f)
    }
    private val card = LinearLayout(context)

    init {
        setWillNotDraw(false)
        val gravity = if (builder.textGravity == TextGravity.center) Gravity.CENTER_HORIZONTAL else Gravity.START
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(dp(16f).toInt(), dp(12f).toInt(), dp(16f).toInt(), dp(12f).toInt())
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8f)
        }
        card.addView(TextView(context).apply {
            text = builder.title
            setTextColor(builder.titleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            this.gravity = gravity
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        card.addView(TextView(context).apply {
            text = builder.description
            setTextColor(builder.descriptionColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            this.gravity = gravity
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val margin = dp(24f).toInt()
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = margin
            rightMargin = margin
        })
    }

    /**
     * Adds the overlay on top of the activity's window. It goes with the screen it belongs to, when the
     * target leaves the window; posted, as the window may be detaching its views at that moment.
     */
    fun show() {
        val activity = findActivity(context) ?: return
        val root = activity.window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.target?.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit
            override fun onViewDetachedFromWindow(view: View) { post { dismiss() } }
        })
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val target = builder.target ?: return
        val own = IntArray(2)
        val at = IntArray(2)
        getLocationInWindow(own)
        target.getLocationInWindow(at)
        val pad = dp(6f)
        targetRect.set(
            at[0] - own[0] - pad, at[1] - own[1] - pad,
            at[0] - own[0] + target.width + pad, at[1] - own[1] + target.height + pad
        )
        val gap = dp(12f).toInt()
        val below = targetRect.bottom.toInt() + gap
        val cardTop = if (below + card.measuredHeight <= height) below else targetRect.top.toInt() - gap - card.measuredHeight
        card.layout(card.left, cardTop.coerceAtLeast(0), card.right, cardTop.coerceAtLeast(0) + card.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlay.reset()
        overlay.fillType = Path.FillType.EVEN_ODD
        overlay.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (builder.target != null) {
            overlay.addRoundRect(targetRect, dp(8f), dp(8f), Path.Direction.CW)
        }
        canvas.drawPath(overlay, dimPaint)
        if (builder.target != null) {
            canvas.drawRoundRect(targetRect, dp(8f), dp(8f), outlinePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && builder.targetGravity == TargetGravity.anywhere) {
            performClick()
            dismiss()
            builder.target?.let { builder.listener?.onClick(it) }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    class Builder(private val context: Context) {
        internal var title: String = ""
        internal var titleColor: Int = Color.BLACK
        internal var description: String = ""
        internal var descriptionColor: Int = Color.DKGRAY
        internal var textGravity: TextGravity = TextGravity.center
        internal var targetGravity: TargetGravity = TargetGravity.anywhere
        internal var target: View? = null
        internal var listener: OnClickListener? = null

        fun title(title: String) = apply { this.title = title }
        fun titleColor(color: Int) = apply { titleColor = color }
        fun description(description: String) = apply { this.description = description }
        fun descriptionColor(color: Int) = apply { descriptionColor = color }
        fun textGravity(gravity: TextGravity) = apply { textGravity = gravity }
        fun targetGravity(gravity: TargetGravity) = apply { targetGravity = gravity }
        fun target(view: View) = apply { target = view }
        fun listener(listener: OnClickListener) = apply { this.listener = listener }
        fun build() = TutorialView(context, this)
    }

    private companion object {
        const val DIM_COLOR = 0xB3000000.toInt()

        fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
