/*
 * Loads the device's photo or video library in the background and publishes the items through
 * photos or videos. The constructor's type picks which one loads. Each load appends its results to
 * the current list. A short result sets the matching ended flag, which callers can also set or
 * reset.
 */
package viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melbeto.jalrilio.ardraw.models.ItemLibraryModel
import com.melbeto.jalrilio.ardraw.models.TypeLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.MediaType
import app.download.MediaLibrary

class LibraryViewModel(@SuppressLint("StaticFieldLeak") context: Application, type: TypeLibrary) : ViewModel() {

    /**
     * Starts as an empty list rather than null because value?.plus on a null value would post null
     * again.
     */
    val photos = MutableLiveData<List<ItemLibraryModel>?>(ArrayList())
    val videos = MutableLiveData<List<ItemLibraryModel>?>(ArrayList())

    private var photosEnded = false
    private var videosEnded = false

    val application = context

    init {
        // Any type other than VIDEO loads photos.
        if(type == TypeLibrary.VIDEO) {
            loadVideoLibrary()
        } else {
            loadPhotoLibrary()
        }
    }

    private fun loadPhotoLibrary() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MediaLibrary.queryImagesByPath(application, MediaType.ALL.path())
            photos.postValue(photos.value?.plus(result))
            // A result shorter than 300 marks the list as ended: 120 items sets photosEnded, while
            // exactly 300 leaves it false.
            if(result.size < 300) {
                setPhotosEnded(true)
            }
        }
    }

    private fun loadVideoLibrary() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MediaLibrary.queryVideosByPath(application, MediaType.ALL.videoPath())
            videos.postValue(videos.value?.plus(result))
            if(result.size < 300) {
                setVideosEnded(true)
            }
        }
    }

    fun resetPhotosEnded() {
        photosEnded = false
    }

    fun resetVideosEnded() {
        videosEnded = false
    }

    fun setPhotosEnded(isEnded: Boolean) {
        photosEnded = isEnded
    }

    fun setVideosEnded(isEnded: Boolean) {
        videosEnded = isEnded
    }
}
