package app.shift.car_sharing.image_uploader.view

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * One document of the user (its upload item on screen): the file picked for it, uploaded as
 * processType (NID id, LIC licence, VIS visa, ...) to upload/user-documents.
 */
class FileViewHolder(val item: View, val processType: String) {

    var file: File? = null

    val viewModel = FileUploadViewModel()

    val isSelected: Boolean get() = file != null

    fun hasFileToUpload() = file?.exists() == true

    fun upload() {
        file?.let { viewModel.upload(it, processType) }
    }
}

/** Uploads one file; response gets the Status of a done upload, error the message of a failed one. */
class FileUploadViewModel : BaseViewModel() {

    private val repository = BaseRepository()

    private val _response = MutableLiveData<Status?>()
    val response: LiveData<Status?> get() = _response

    fun upload(file: File, processType: String) = viewModelScope.launch {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        when (val result = repository.handleCoroutineResponse(
            repository.getApiService().uploadProfilePictures("application/json", part, processType.toRequestBody("text/plain".toMediaType())),
            getAsStatus = true
        )) {
            is Status -> _response.postValue(result)
            else -> setError(result?.toString().orEmpty())
        }
    }
}
