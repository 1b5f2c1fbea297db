/*
 * Provides the text-sticker editor screen, where the user types text and picks its font, bold and
 * italic style, underline and colour, with a live preview in tvText. The chosen values live in
 * fragment fields, not in the views. Touch events from the tabs, swatches and style buttons reach
 * onTouch, which switches on the view id and either changes one field while updating the preview
 * at once, or swaps the visible panel through updateTabState. refreshState writes the fields back
 * into a freshly built view, so setupViews must bind the text watcher before it runs. Continue
 * packs the fields into a TextModel inside a DrawModel and navigates with it.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import app.adapters.FontAdapter
import app.adapters.OnItemSelectedListener
import app.banner.BannerHeight
import app.colorpicker.ColorFlagView
import com.skydoves.colorpickerview.ColorEnvelope
import app.databinding.SettingsPanelBinding
import app.jalrilio.navargs.DrawArgs
import app.jalrilio.navargs.EditorTab
import listeners.AdsCallback
import utils.Log
import utils.ViewUtils
import extensions.gone
import extensions.visible
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.base.ext.addUnderline
import com.melbeto.jalrilio.ardraw.base.ext.removeLinkUnderlines
import com.melbeto.jalrilio.ardraw.base.ext.removeUnderline
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TextModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.models.TypeFaceModel
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import viewmodels.FontViewModel
import viewmodels.FontViewModelFactory

class TextFragment : BaseFragment<SettingsPanelBinding>(), AdsCallback {
    /**
     * Stored across view rebuilds so refreshState can reopen the panel the user last had open.
     */
    private var selectedTab = EditorTab.TAB_KEYBOARD
    /**
     * Null until a font is picked or a style is toggled; Typeface.create treats a null family as
     * the default family.
     */
    private var typeface: Typeface? = null
    private var fontAdapter: FontAdapter? = null
    private var textColor = Color.BLACK
    private var fontPath = ""
    private var text = ""
    /**
     * -1 means no font has been picked yet; refreshState passes it to the adapter's
     * setSelectedPosition as it is.
     */
    private var fontIndex = -1
    private var bold = false
    private var italic = false
    private var underlined = false

    /**
     * The factory is built from the host activity, so this must not be read before the fragment is
     * attached.
     */
    private val viewModel: FontViewModel by viewModels {
        FontViewModelFactory(requireActivity())
    }

    /**
     * Animates the layout changes in the given container on the next frame; every tab branch of
     * onTouch calls it on clRootEditText after updateTabState.
     */
    fun beginTransition(view: ViewGroup) {
        TransitionManager.beginDelayedTransition(view)
    }

    override val layoutResourceId: Int = R.layout.fragment_text

    /**
     * The order matters: the font adapter must exist before observers deliver fonts, and the text
     * watcher must be bound before refreshState calls setText, so that restored text passes
     * through updateText too.
     */
    override fun setupViews() {
        setupIconSizes()
        loadAndShowBannerAdCollapse(binding.llTheme, binding.panelLayout, BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM)
        setupFontList()
        bindTextWatcher()
        refreshState()
    }

    private fun bindTextWatcher() {
        binding.includedBinding.edtTextSticker.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // The text is trimmed before it is stored, so "  hi " is kept and exported as "hi",
            // and spaces alone become an empty string, which shows the placeholder.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    updateText(it.toString().trim())
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit
        })
    }

    override fun setupObservers() {
        // Each time the typeface list is emitted, the adapter gets it together with the view
        // model's current fontNames, and pickers report that path back as pathFont.
        viewModel.typefaceLiveData.observe(viewLifecycleOwner) {
            fontAdapter?.setData(it)
            fontAdapter?.setPaths(viewModel.fontNames)
        }
    }

    override fun setupListeners() {
        // llDone gets this listener, but onTouch only acts on the ids it lists; any other id falls
        // through the when and does nothing.
        ViewUtils.setTouchListener(binding.llBack, this)
        ViewUtils.setTouchListener(binding.llDone, this)
        binding.includedBinding.apply {
            ViewUtils.setTouchListener(tenthRow, this@TextFragment)
            ViewUtils.setTouchListener(fifthRow, this@TextFragment)
            ViewUtils.setTouchListener(seventeenthRow, this@TextFragment)
            ViewUtils.setTouchListener(fourthRow, this@TextFragment)

            ViewUtils.setTouchListener(imgTenth, this@TextFragment)
            ViewUtils.setTouchListener(imgSeventeenth, this@TextFragment)
            ViewUtils.setTouchListener(imgTwelfth, this@TextFragment)
            ViewUtils.setTouchListener(imgFourth, this@TextFragment)
            ViewUtils.setTouchListener(imgFirst, this@TextFragment)
            ViewUtils.setTouchListener(imgFourteenth, this@TextFragment)
            ViewUtils.setTouchListener(imgEighteenth, this@TextFragment)
            ViewUtils.setTouchListener(imgEighth, this@TextFragment)
            ViewUtils.setTouchListener(imgSixth, this@TextFragment)
            ViewUtils.setTouchListener(imgSeventh, this@TextFragment)
            ViewUtils.setTouchListener(imgSixteenth, this@TextFragment)
            ViewUtils.setTouchListener(llSecond, this@TextFragment)

            ViewUtils.setTouchListener(llBold, this@TextFragment)
            ViewUtils.setTouchListener(llItalic, this@TextFragment)
            ViewUtils.setTouchListener(llUnder, this@TextFragment)
        }
    }

    private fun setupIconSizes() {
        // Three sizes are used: 88 for the first group of icons, 120 for the tappable icons and
        // style buttons, and 64 for the smaller inner icons, including imgIcon through iconSize.
        val iconSize = 64
        binding.imgIcon.resizeView(iconSize)
        binding.includedBinding.apply {
            imgNinth.resizeView(88)
            imgFifth.resizeView(88)
            imgThird.resizeView(88)
            imgFifteenth.resizeView(88)

            imgTenth.resizeView(120)
            imgSeventeenth.resizeView(120)
            imgTwelfth.resizeView(120)
            imgFourth.resizeView(120)
            imgFirst.resizeView(120)
            imgFourteenth.resizeView(120)
            imgEighteenth.resizeView(120)
            imgEighth.resizeView(120)
            imgSixth.resizeView(120)
            imgSeventh.resizeView(120)
            imgSixteenth.resizeView(120)
            imgSecond.resizeView(64)
            llSecond.resizeView(120)

            imgEleventh.resizeView(64)
            imgNineteenth.resizeView(64)
            imgThirteenth.resizeView(64)
            llBold.resizeView(120)
            llItalic.resizeView(120)
            llUnder.resizeView(120)
        }
    }

    override fun onBindingReady(view: View) = Unit

    override fun setupData() = Unit

    private fun setupFontList() {
        // If the fragment is detached, fontAdapter stays null and the list below gets a null
        // adapter, so nothing is shown.
        activity?.let {
            fontAdapter = FontAdapter(it).apply {
                setOnItemSelectedListener(object : OnItemSelectedListener {
                    // The picked font is restyled with the current bold and italic flags first;
                    // fontPath, not the Typeface, is what Continue later exports.
                    override fun onItemSelected(typeface: Typeface, position: Int, pathFont: String) {
                        applyTypeface(bold, italic, typeface)
                        fontIndex = position
                        fontPath = pathFont
                    }
                })
            }
        }
        binding.includedBinding.itemList.apply {
            setHasFixedSize(true)
            adapter = fontAdapter
        }
    }

    /**
     * Each flag drives one tab's selected state and one panel's visibility; every caller in this
     * class sets exactly one flag to true.
     */
    private fun updateTabState(
        textvisible: Boolean = false,
        fontvisible: Boolean = false,
        stylevisible: Boolean = false,
        colorvisible: Boolean = false,
    ) {
        binding.includedBinding.apply {
            tenthRow.isSelected = textvisible
            fifthRow.isSelected = fontvisible
            seventeenthRow.isSelected = stylevisible
            fourthRow.isSelected = colorvisible
            if (textvisible) {
                edtTextSticker.visible()
                // Focus and the soft keyboard follow the text panel, so leaving the keyboard tab
                // also dismisses the keyboard.
                ViewUtils.showKeyboard(activity, binding.includedBinding.edtTextSticker)
            } else {
                edtTextSticker.gone()
                ViewUtils.hideKeyboard(activity, binding.includedBinding.edtTextSticker)
            }
            itemList.isVisible = fontvisible
            ctHeader.isVisible = stylevisible
            ctContent.isVisible = colorvisible
        }
    }

    /**
     * Rebuilds the whole view from the fields: it chooses the panel from selectedTab, then
     * restores the adapter position, style buttons, editor text and preview.
     */
    private fun refreshState() {
        when (selectedTab) {
            EditorTab.TAB_KEYBOARD -> {
                updateTabState(
                    textvisible = true,
                    fontvisible = false,
                    stylevisible = false,
                    colorvisible = false,
                )
                binding.includedBinding.edtTextSticker.requestFocus()
                // This runs after updateTabState has shown the keyboard, so the keyboard tab ends
                // focused but with the soft keyboard hidden.
                ViewUtils.hideKeyboard(activity, binding.includedBinding.edtTextSticker)
            }

            EditorTab.TAB_FONT ->
                updateTabState(
                    textvisible = false,
                    fontvisible = true,
                    stylevisible = false,
                    colorvisible = false,
                )

            EditorTab.TAB_STYLE ->
                updateTabState(
                    textvisible = false,
                    fontvisible = false,
                    stylevisible = true,
                    colorvisible = false,
                )

            EditorTab.TAB_COLOR ->
                updateTabState(
                    textvisible = false,
                    fontvisible = false,
                    stylevisible = false,
                    colorvisible = true,
                )
        }

        fontAdapter?.setSelectedPosition(fontIndex)
        binding.includedBinding.apply {
            llBold.isSelected = bold
            llItalic.isSelected = italic
            llUnder.isSelected = underlined
            // setText fires the watcher bound in bindTextWatcher, which stores the trimmed value
            // back into text.
            edtTextSticker.setText(text)
        }
        binding.tvText.apply {
            if (underlined) {
                addUnderline()
            } else {
                removeLinkUnderlines()
            }
            // Falls back to the enter_text string when text is empty; if there is no activity, the
            // nullable chain passes null instead.
            setText(text.ifEmpty { activity?.resources?.getString(R.string.enter_text) })
            setTextColor(textColor)
            setTypeface(typeface)
        }

    }

    /**
     * Restyles the current typeface rather than the font the adapter picked; with bold=true and
     * italic=false the result is Typeface.BOLD of the current family.
     */
    private fun updateTypeface(bold: Boolean, italic: Boolean) {
        if (bold && italic) {
            typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC)
        } else if (!bold && italic) {
            typeface = Typeface.create(typeface, Typeface.ITALIC)
        } else if (bold && !italic) {
            typeface = Typeface.create(typeface, Typeface.BOLD)
        } else {
            typeface = Typeface.create(typeface, Typeface.NORMAL)
        }
        binding.tvText.typeface = typeface
    }

    /**
     * Same mapping as updateTypeface, but starts from a newly picked font, so a font change keeps
     * the active bold and italic flags.
     */
    fun applyTypeface(bold: Boolean, italic: Boolean, initFont: Typeface) {
        if (bold && italic) {
            typeface = Typeface.create(initFont, Typeface.BOLD_ITALIC)
        } else if (!bold && italic) {
            typeface = Typeface.create(initFont, Typeface.ITALIC)
        } else if (bold && !italic) {
            typeface = Typeface.create(initFont, Typeface.BOLD)
        } else {
            typeface = Typeface.create(initFont, Typeface.NORMAL)
        }
        binding.tvText.typeface = typeface
    }

    /**
     * Each call flips only the flags it names and then rebuilds the typeface from both. For
     * example, with italic on and bold off, tapping llBold gives BOLD_ITALIC.
     */
    private fun toggleStyle(isBold: Boolean = false, isItalic: Boolean = false) {
        if (isBold) {
            bold = !bold
            binding.includedBinding.llBold.isSelected = bold
        }
        if (isItalic) {
            italic = !italic
            binding.includedBinding.llItalic.isSelected = italic
        }
        updateTypeface(bold, italic)
    }

    /**
     * Stores and shows the text only while attached to an activity; a detached call is dropped,
     * and text keeps its old value.
     */
    fun updateText(newText: String) {
        activity?.let { ctx ->
            text = newText
            binding.tvText.setText(newText.ifEmpty { ctx.resources.getString(R.string.enter_text) })
        }
    }

    /**
     * The colour is kept in textColor for export as well as applied to the preview.
     */
    private fun applyTextColor(newColor: Int) {
        textColor = newColor
        binding.tvText.setTextColor(textColor)
    }

    private fun showColorPicker() {
        activity?.let { hostActivity ->
            val builder = ColorPickerDialog.Builder(hostActivity)
                .setTitle(hostActivity.resources.getString(R.string.choose_color_line_draw))
                .setPreferenceName("MyColorDialog")
                .setPositiveButton(getString(R.string.ok), ColorEnvelopeListener { envelope: ColorEnvelope?, fromUser: Boolean ->
                    envelope?.let {
                        // The envelope colour includes alpha, since the alpha slide bar is
                        // attached.
                        applyTextColor(it.color)
                        // A custom colour clears every swatch highlight, because none of the
                        // preset swatches matches it any longer.
                        clearTabBackgrounds()
                    }
                })
                .setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)
            builder.colorPickerView.setFlagView(
                ColorFlagView(hostActivity, R.layout.flag_color_code)
            )
            builder.show()
        }
    }

    /**
     * Despite its name, this clears the highlight from the eleven colour swatches, not from the
     * tabs.
     */
    private fun clearTabBackgrounds() {
        binding.includedBinding.apply {
            llRed.background = null
            llOrange.background = null
            llYellow.background = null
            llGreen.background = null
            llGreenDark.background = null
            llGreenLight.background = null
            llBlue.background = null
            llBlueDark.background = null
            llPurple.background = null
            llPink.background = null
            llPinkDark.background = null
        }

    }

    /**
     * colorIndex indexes R.array.colors, so that array must hold at least 11 entries for indices 0
     * to 10. Clearing before highlighting keeps at most one swatch marked.
     */
    private fun selectColorSwatch(colorIndex: Int, swatch: ViewGroup) {
        activity?.let {
            clearTabBackgrounds()
            swatch.setBackgroundResource(R.drawable.n_bg_text_selected_color)
            val colorArray = it.resources.getIntArray(R.array.colors)
            applyTextColor(colorArray[colorIndex])
        }
    }

    /**
     * toggleUnderline flips the flag and updates only the preview and button; refreshState
     * reapplies it when the view is rebuilt.
     */
    private fun toggleUnderline() {
        underlined = !underlined
        binding.includedBinding.llUnder.isSelected = underlined
        if (underlined) {
            binding.tvText.addUnderline()
        } else {
            Log.debug("sketch_debug", "removeuder")
            binding.tvText.removeUnderline()
        }
    }

    /**
     * The event is never read; only the touched view's id picks the action, and a null view
     * matches no branch.
     */
    override fun onTouch(v: View?, event: MotionEvent?) {
        when (v?.id) {
            R.id.llKeyboard -> {
                selectedTab = EditorTab.TAB_KEYBOARD
                updateTabState(
                    textvisible = true,
                    fontvisible = false,
                    stylevisible = false,
                    colorvisible = false,
                )
                beginTransition(binding.includedBinding.clRootEditText)
                binding.includedBinding.edtTextSticker.apply {
                    visibility = View.VISIBLE
                    // Requesting focus here lets the editor receive typing as soon as the keyboard
                    // tab opens.
                    requestFocus()
                }
            }

            R.id.llFont -> {
                selectedTab = EditorTab.TAB_FONT
                updateTabState(
                    textvisible = false,
                    fontvisible = true,
                    stylevisible = false,
                    colorvisible = false,
                )
                beginTransition(binding.includedBinding.clRootEditText)
                // updateTabState has already shown itemList; setting it here again changes
                // nothing.
                binding.includedBinding.itemList.visibility = View.VISIBLE
            }

            R.id.llStyle -> {
                selectedTab = EditorTab.TAB_STYLE
                updateTabState(
                    textvisible = false,
                    fontvisible = false,
                    stylevisible = true,
                    colorvisible = false,
                )
                beginTransition(binding.includedBinding.clRootEditText)
            }

            R.id.llColor -> {
                selectedTab = EditorTab.TAB_COLOR
                updateTabState(
                    textvisible = false,
                    fontvisible = false,
                    stylevisible = false,
                    colorvisible = true,
                )
                beginTransition(binding.includedBinding.clRootEditText)
            }

            // The index is the swatch's position in R.array.colors, not the visual order of the
            // ids; for example, GreenLight is 3 and Green is 4.
            R.id.imgRed -> selectColorSwatch(
                0,
                binding.includedBinding.llRed
            )

            R.id.imgOrange -> selectColorSwatch(
                1,
                binding.includedBinding.llOrange
            )

            R.id.imgYellow -> selectColorSwatch(
                2,
                binding.includedBinding.llYellow
            )

            R.id.imgGreenLight -> selectColorSwatch(
                3,
                binding.includedBinding.llGreenLight
            )

            R.id.imgGreen -> selectColorSwatch(
                4,
                binding.includedBinding.llGreen
            )

            R.id.imgGreenDark -> selectColorSwatch(
                5,
                binding.includedBinding.llGreenDark
            )

            R.id.imgBlue -> selectColorSwatch(
                6,
                binding.includedBinding.llBlue
            )

            R.id.imgBlueDark -> selectColorSwatch(
                7,
                binding.includedBinding.llBlueDark
            )

            R.id.imgPurple -> selectColorSwatch(
                8,
                binding.includedBinding.llPurple
            )

            R.id.imgPink -> selectColorSwatch(
                9,
                binding.includedBinding.llPink
            )

            R.id.imgPinkDark -> selectColorSwatch(
                10,
                binding.includedBinding.llPinkDark
            )

            R.id.llMoreColor -> showColorPicker()

            // Each style button flips only its own flag; the other argument is false.
            R.id.llBold -> toggleStyle(isBold = true, isItalic = false)
            R.id.llItalic -> toggleStyle(isBold = false, isItalic = true)
            R.id.llUnder -> toggleUnderline()

            R.id.llBack -> onBackFragment()

            R.id.llBtnContinue -> {
                // Bundles the current fields as they stand: an empty text and an empty fontPath
                // are passed on unchanged when nothing was typed or picked.
                val textModel = TextModel(text, textColor, TypeFaceModel(fontPath, bold, italic), underlined)
                val drawModel = DrawModel(TypeDrawModel.TEXT, textModel = textModel)
                navigateWithDirections(R.id.textFragment, DrawArgs.createBundle(drawModel))
            }
        }
    }

    /**
     * Hands the banner ad unit IDs to the base class; setupViews later loads the collapsible
     * banner into llTheme and panelLayout.
     */
    override fun onPreInit() {
        initBannerAd(arrayOf(
            "YOUR_BANNER_AD_UNIT_ID_1",
            "YOUR_BANNER_AD_UNIT_ID_2"
        ))
    }

    /**
     * The banner is destroyed before super.onDestroyView, while the view it is attached to still
     * exists.
     */
    override fun onDestroyView() {
        destroyBannerAd()
        super.onDestroyView()
    }
}
