/*
 * Builds a Typeface for each name that ViewUtils.listAssetFiles returns for the "fonts" asset
 * folder once, at construction, and publishes the list through typefaceLiveData; fontNames keeps
 * the file names in the same order, so index i of both lists describes one font.
 */
package viewmodels

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import utils.ViewUtils

class FontViewModel(activity: Activity) :
    ViewModel() {

    // The application's context: the model outlives the Activity across a configuration change.
    private val appContext: Context = activity.applicationContext

    private val typefaceList = ArrayList<Typeface>()
    val fontNames = ArrayList<String>()

    val typefaceLiveData = MutableLiveData<List<Typeface>>()

    init {
        loadFonts()
    }

    private fun loadFonts() {
        val fontList = ViewUtils.listAssetFiles(appContext, "fonts")
        if (fontList != null) {
            for (fontName in fontList) {

                val typeface =
                    Typeface.createFromAsset(appContext.getAssets(), "fonts/$fontName")
                typefaceList.add(typeface)

                fontNames.add(fontName)
            }
        }

        // Assigned even when the listing is null, so observers receive an empty list.
        typefaceLiveData.value = typefaceList
    }
}
