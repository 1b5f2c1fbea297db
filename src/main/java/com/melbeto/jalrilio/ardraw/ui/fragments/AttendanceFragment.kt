/*
 * Shows a seven-day attendance screen driven by AttendanceViewModel. When the view model's days
 * list is not empty, each record is bound to its own day cell. setupData opens
 * BottomAttendanceDialog over the screen. Touches on a day cell call clickAttendance with a
 * 1-based day number, which claims the day on a background dispatcher and then, on the main
 * thread, either shows a toast for an already claimed day or marks the day claimed, saves it and
 * shows a reward dialog.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.CheckinRewardDialog
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.ui.dialogs.BottomAttendanceDialog
import viewmodels.AttendanceViewModel
import viewmodels.AttendanceViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AdsCallback
import extensions.gone
import extensions.invisible
import extensions.visible
import utils.setTouchListener
import utils.toast
import storage.DrawRecord
import app.model.RewardType
import app.databinding.AttendanceBinding

class AttendanceFragment : BaseFragment<AttendanceBinding>(), AdsCallback {

    /**
     * The factory is built from requireActivity() only when the view model is first accessed, so
     * the fragment must be attached to an activity by then.
     */
    private val viewModel: AttendanceViewModel by viewModels {
        AttendanceViewModelFactory(
            requireActivity()
        )
    }

    /**
     * Holds the bottom sheet opened by setupData.
     */
    private var attendanceDialog: BottomAttendanceDialog? = null

    override val layoutResourceId: Int
        get() = R.layout.fragment_attendance

    override fun setupObservers() {
        viewModel.days.observe(viewLifecycleOwner) {
            // Empty lists are skipped. A non-empty list still needs at least seven entries,
            // because renderDays reads indexes 0 to 6.
            if (it.isNotEmpty()) {
                renderDays(it)
            }
        }
    }

    override fun setupData() {
        // The sheet is shown only while the fragment has an activity, and it goes through that
        // activity's supportFragmentManager with no tag.
        activity?.let {
            BottomAttendanceDialog().also { dialog -> attendanceDialog = dialog }
                .show(it.supportFragmentManager, null)
        }
    }

    /**
     * Sets a day cell to one of three states. Unchecked: the check is hidden, the Lottie view is
     * gone and the static image shows the _un drawable. Checked but not claimed: the check is
     * shown, the Lottie view is visible and the static image is invisible. Checked and claimed:
     * the check is shown, the Lottie view is gone and the static image shows the _se drawable.
     * isSelected follows isChecked, so the container's selected state changes with it. If the
     * activity is null, nothing changes.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindDayView(
        day: DrawRecord,
        ctDay: ConstraintLayout,
        imgGif: ImageView,
        ltGif: LottieAnimationView,
        imgCheck: ImageView
    ) {
        this.activity?.run {
            ctDay.isSelected = day.isChecked

            if (day.isChecked) {
                imgCheck.visible()

                if (day.isClaimed) {
                    imgGif.visible()
                    ltGif.gone()
                    imgGif.setImageDrawable(resources.getDrawable(R.drawable.n_ic_attendance_gif_se, null))
                } else {
                    // invisible rather than gone keeps the static image's space, so the cell
                    // layout holds steady while the Lottie view shows.
                    imgGif.invisible()
                    ltGif.visible()
                }
            } else {
                imgCheck.invisible()
                ltGif.gone()
                imgGif.visible()
                imgGif.setImageDrawable(resources.getDrawable(R.drawable.n_ic_attendance_gif_un, null))
            }
        }
    }

    /**
     * Index i of the list binds to day cell i+1, so list[0] goes to ctDay1. Entries after index 6
     * are ignored.
     */
    private fun renderDays(list: List<DrawRecord>) {

        bindDayView(
            day = list[0],
            ctDay = binding.ctDay1,
            imgGif = binding.imgGifDay1,
            ltGif = binding.ltGifDay1,
            imgCheck = binding.imgCheckDay1
        )

        bindDayView(
            day = list[1],
            ctDay = binding.ctDay2,
            imgGif = binding.imgGifDay2,
            ltGif = binding.ltGifDay2,
            imgCheck = binding.imgCheckDay2
        )

        bindDayView(
            day = list[2],
            ctDay = binding.ctDay3,
            imgGif = binding.imgGifDay3,
            ltGif = binding.ltGifDay3,
            imgCheck = binding.imgCheckDay3
        )

        bindDayView(
            day = list[3],
            ctDay = binding.ctDay4,
            imgGif = binding.imgGifDay4,
            ltGif = binding.ltGifDay4,
            imgCheck = binding.imgCheckDay4
        )

        bindDayView(
            day = list[4],
            ctDay = binding.ctDay5,
            imgGif = binding.imgGifDay5,
            ltGif = binding.ltGifDay5,
            imgCheck = binding.imgCheckDay5
        )

        bindDayView(
            day = list[5],
            ctDay = binding.ctDay6,
            imgGif = binding.imgGifDay6,
            ltGif = binding.ltGifDay6,
            imgCheck = binding.imgCheckDay6
        )

        bindDayView(
            day = list[6],
            ctDay = binding.ctDay7,
            imgGif = binding.imgGifDay7,
            ltGif = binding.ltGifDay7,
            imgCheck = binding.imgCheckDay7
        )
    }

    override fun setupListeners() {
        binding.apply {
            // Every touch, close included, routes to onTouch, which dispatches on view
            // identity.
            btnClose.setTouchListener(this@AttendanceFragment)
            // Day cells 1 to 7 map to clickAttendance(1) to clickAttendance(7) in onTouch.
            ctDay1.setTouchListener(this@AttendanceFragment)
            ctDay2.setTouchListener(this@AttendanceFragment)
            ctDay3.setTouchListener(this@AttendanceFragment)
            ctDay4.setTouchListener(this@AttendanceFragment)
            ctDay5.setTouchListener(this@AttendanceFragment)
            ctDay6.setTouchListener(this@AttendanceFragment)
            ctDay7.setTouchListener(this@AttendanceFragment)
        }
    }

    override fun setupViews() {
        binding.apply {
            // Passes fixed values to resizeView: 64 for the back image, 100 for each check and gif
            // image, and 364 for each attendance day image.
            resizeToWidth(
                imgBack, 64
            )

            resizeToWidth(
                imgCheckDay1, 100
            )
            resizeToWidth(
                imgCheckDay2, 100
            )
            resizeToWidth(
                imgCheckDay3, 100
            )
            resizeToWidth(
                imgCheckDay4, 100
            )
            resizeToWidth(
                imgCheckDay5, 100
            )
            resizeToWidth(
                imgCheckDay6, 100
            )
            resizeToWidth(
                imgCheckDay7, 100
            )

            resizeToWidth(
                imgGifDay1, 100
            )
            resizeToWidth(
                imgGifDay2, 100
            )
            resizeToWidth(
                imgGifDay3, 100
            )
            resizeToWidth(
                imgGifDay4, 100
            )
            resizeToWidth(
                imgGifDay5, 100
            )
            resizeToWidth(
                imgGifDay6, 100
            )
            resizeToWidth(
                imgGifDay7, 100
            )

            resizeToWidth(imgAttendanceDay1, 364)
            resizeToWidth(imgAttendanceDay2, 364)
            resizeToWidth(imgAttendanceDay3, 364)
            resizeToWidth(imgAttendanceDay4, 364)
            resizeToWidth(imgAttendanceDay5, 364)
            resizeToWidth(imgAttendanceDay6, 364)
            resizeToWidth(imgAttendanceDay7, 364)
        }
    }

    override fun onBindingReady(view: View) {
    }

    /**
     * Thin wrapper, so setupViews does not repeat the extension call.
     */
    private fun resizeToWidth(view: View, width: Int) = view.resizeView(width)

    /**
     * day is 1-based here, while renderDays uses 0-based list indexes. claimAttendance runs on
     * Dispatchers.Default, and the result is only used inside the Main block. The coroutine lives
     * in the fragment's lifecycleScope. Example: a tap on ctDay3 calls claimAttendance(3). If the
     * record comes back checked and not claimed, it is marked claimed, saved and a reward dialog
     * opens. If it comes back already claimed, the reward-received toast shows.
     */
    private fun clickAttendance(day: Int) {
        activity?.let { act ->
            lifecycleScope.launch(Dispatchers.Default) {
                val drawRecord = viewModel.claimAttendance(day)

                withContext(Dispatchers.Main) {
                    // A day that is not checked gets no feedback at all.
                    if (drawRecord.isChecked) {
                        if (drawRecord.isClaimed) {
                            act.resources.getString(R.string.text_reward_received).toast()
                        } else {
                            // The flag is set before saveDay, so the saved record carries the
                            // claimed state.
                            drawRecord.isClaimed = true

                            // every reward type takes the same path here
                            when (drawRecord.reward) {
                                RewardType.ATemplate -> {}
                                RewardType.Time5M -> {}
                                RewardType.Time10M -> {}
                                else -> {}
                            }

                            viewModel.saveDay(drawRecord)

                            // The dialog gets the activity captured above and the record's reward
                            // type.
                            CheckinRewardDialog(
                                act, drawRecord.reward
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches by comparing the view with the binding's views. event is not read here, and views
     * that match none of them are ignored.
     */
    override fun onTouch(view: View?, event: MotionEvent?) {
        binding.apply {
            when (view) {
                // Leaves the screen through the base class's onBackFragment.
                btnClose -> onBackFragment()

                ctDay1 -> {
                    clickAttendance(1)
                }

                ctDay2 -> {
                    clickAttendance(2)
                }

                ctDay3 -> {
                    clickAttendance(3)
                }

                ctDay4 -> {
                    clickAttendance(4)
                }

                ctDay5 -> {
                    clickAttendance(5)
                }

                ctDay6 -> {
                    clickAttendance(6)
                }

                ctDay7 -> {
                    clickAttendance(7)
                }
            }
        }
    }
}
