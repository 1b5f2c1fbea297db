package viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import utils.ViewUtils

class FontViewModel(@SuppressLint("StaticFieldLeak") private val mActivity: Activity) :
    ViewModel() {

    /**
     * typefaceList and fontNames are filled together, so the same index refers to the same font.
     */
    private val typefaceList = ArrayList<Typeface>()
    val fontNames = ArrayList<String>()

    val typefaceLiveData = MutableLiveData<List<Typeface>>()

    init {
        // Fonts load synchronously when the model is created.
        loadFonts()
    }

    private fun loadFonts() {
        val fontList = ViewUtils.listAssetFiles(mActivity, "fonts")
        if (fontList != null) {
            for (fontName in fontList) {

                val typeface =
                    Typeface.createFromAsset(mActivity.getAssets(), "fonts/$fontName")
                typefaceList.add(typeface)

                fontNames.add(fontName)
            }
        }

        // Posted even when the asset listing is null, giving observers an empty list.
        typefaceLiveData.value = typefaceList
    }
}
