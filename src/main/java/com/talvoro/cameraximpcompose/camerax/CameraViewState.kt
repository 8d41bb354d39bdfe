package com.talvoro.cameraximpcompose.camerax

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.talvoro.cameraximpcompose.utile_extention.PhotoFileController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * State of a [CameraView]: the lens in use and the preview and capture use cases bound to
 * [lifecycleOwner]. Photos go to the files that [photoFileController] names.
 */
class CameraViewState(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val photoFileController: PhotoFileController,
    coroutineScope: CoroutineScope,
) {
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    /** The lens shown; null until the camera provider is ready, and while the device has no camera. */
    var lensFacing: Int? by mutableStateOf(null)
        private set

    init {
        coroutineScope.launch {
            val provider = ProcessCameraProvider.awaitInstance(context)
            cameraProvider = provider
            lensFacing = listOf(CameraSelector.LENS_FACING_BACK, CameraSelector.LENS_FACING_FRONT)
                .firstOrNull { provider.hasCamera(selector(it)) }
        }
    }

    fun bindCameraUseCases(previewView: PreviewView) {
        val provider = cameraProvider ?: return
        val lens = lensFacing ?: return
        val rotation = previewView.display.rotation
        val preview = Preview.Builder().setTargetRotation(rotation).build()
        preview.surfaceProvider = previewView.surfaceProvider
        val capture = ImageCapture.Builder().setTargetRotation(rotation).build()
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, selector(lens), preview, capture)
        imageCapture = capture
    }

    fun setImageCaptureRotation(rotation: Int) {
        imageCapture?.targetRotation = rotation
    }

    /** Writes a photo to a new file and hands that file to [onSaved]; nothing happens before the camera is bound. */
    fun takePhoto(onSaved: (File) -> Unit, onError: (ImageCaptureException) -> Unit) {
        val capture = imageCapture ?: return
        val file = photoFileController.newPhotoFile()
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = onSaved(file)
                override fun onError(exception: ImageCaptureException) = onError(exception)
            },
        )
    }

    private fun selector(lens: Int) = CameraSelector.Builder().requireLensFacing(lens).build()
}
