package app.shift.car_sharing.screens.car_parts.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.image_uploader.FireBaseUploader
import app.shift.car_sharing.screens.car_parts.repository.CarPartsRepository
import java.io.File

class CarPartsViewModel : BaseViewModel() {

    private val _repository = CarPartsRepository()

    /**
     * Emits true once the backend holds the side's photo and the cloud storage keeps it (named by the
     * contract step, booking and side); otherwise the message is the error.
     */
    fun uploadSide(bookingRef: String?, processType: String, side: FireBaseUploader.ImageType, photo: File): LiveData<Boolean> = liveData {
        val response = _repository.uploadFile(bookingRef, processType, photo)
        val stored = if (response is Status)
            FireBaseUploader.uploadToFirebase(processType, side.name, Uri.fromFile(photo), "carSides", bookingRef)
        else null
        if (stored?.code != "200") _error.postValue(stored?.message ?: response.toString())
        emit(stored?.code == "200")
    }
}
