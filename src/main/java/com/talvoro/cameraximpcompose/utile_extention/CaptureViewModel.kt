/*
 * Holds capture-screen state in a ViewModel: a selected file, take-picture and close-screen
 * requests as nullable LiveData flags, and an integer camera status held as Compose state. Writers
 * go through the setter methods, and observers read the read-only LiveData views or recompose when
 * the status changes.
 */
package com.talvoro.cameraximpcompose.utile_extention

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

class CaptureViewModel : ViewModel() {

    private val mutableSelectedItem = MutableLiveData<File>()

    val selectedItem: LiveData<File>
        get() = mutableSelectedItem

    fun selectItem(item: File?) {
        // Assigning value must happen on the main thread, and passing null clears the selection
        // for observers.
        mutableSelectedItem.value = item
    }

    // take picture request
    private val _mutableTakePic = MutableLiveData<Boolean?>(null)
    val mutableTakePic: LiveData<Boolean?>
        get() = _mutableTakePic

    fun takeIt(item: Boolean?) {
        // Null starts as "no request". Each assignment is delivered to active observers, even when
        // it repeats the previous value.
        _mutableTakePic.value = item
    }

    //close capture fragment
    private val _reomveFrag = MutableLiveData<Boolean?>(null)
    val reomveFrag: LiveData<Boolean?>
        get() = _reomveFrag
    fun removeit(item: Boolean?) {
        _reomveFrag.value = item
    }

    /**
     * Compose state, so any composable reading it recomposes whenever setCameraStatus changes it.
     */
    var mutableCameraStae by mutableStateOf(0)

    fun setCameraStatus(stsaus: Int) {
        mutableCameraStae = stsaus
    }
}
