package com.melbeto.jalrilio.ardraw.custom.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.SmoothScrollAdapter
import app.databinding.SmoothScrollBinding

import java.lang.ref.WeakReference

class SmoothScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SmoothScrollBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The handler drives the auto-scroll loop; each message calls startAutoScroll again.
     */
    private val scrollHandler = ScrollHandler(this)
    private val adapter = SmoothScrollAdapter()

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SmoothScrollLayout.adapter
        }
    }

    // Scrolls a small step and schedules the next one, giving a continuous auto-scroll.
    fun startAutoScroll() {
        // Moves 15 px every 100 ms, about 150 px per second.
        binding.recyclerView.smoothScrollBy(15, 0)
        // The handler calls back into this method, so the loop runs until its messages are
        // removed.
        scrollHandler.sendEmptyMessageDelayed(0, 100)
    }

    // Touch input is ignored; the list only moves by itself.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every pending message, which ends the scroll loop once the view leaves the
        // window.
        scrollHandler.removeCallbacksAndMessages(null)
    }

    fun setData(data: List<Int>) {
        adapter.setData(data)
        // A loop started by an earlier call is stopped, so only one runs.
        scrollHandler.removeCallbacksAndMessages(null)
        if (data.isNotEmpty())
            // An empty list schedules nothing; a non-empty one starts the loop.
            scrollHandler.sendEmptyMessageDelayed(0, 100)
    }

    private class ScrollHandler(layout: SmoothScrollLayout) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference keeps queued messages from holding the view in memory after it is gone.
         */
        private val layoutRef = WeakReference<SmoothScrollLayout>(layout)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            layoutRef.get()?.startAutoScroll()
        }
    }
}
