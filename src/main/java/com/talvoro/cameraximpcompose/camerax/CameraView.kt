/*
 * Composables that connect a CameraViewState to a PreviewView shown through AndroidView.
 * rememberCameraViewState builds the state once per context, lifecycle owner and photo controller.
 * CameraView keeps one PreviewView per context and rebinds the camera use cases when that view,
 * the configuration or the lens facing changes. Display rotation changes reach the state's image
 * capture rotation through a DisplayManager listener that is registered while composed and removed
 * on dispose.
 */
package com.talvoro.cameraximpcompose.camerax

import android.content.Context
import android.hardware.display.DisplayManager
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import com.talvoro.cameraximpcompose.utile_extention.PhotoFileController

/**
 * Returns an instance of [CameraViewState] that can be used to construct a
 * [CameraView].
 */
@Composable
fun rememberCameraViewState(
    photoFileController: PhotoFileController,
): CameraViewState {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // The coroutine scope is not a key. rememberCoroutineScope gives the same scope across
    // recompositions, so the state keeps it for as long as this call site stays composed.
    return remember(context, lifecycleOwner, photoFileController) {
        CameraViewState(
            context = context,
            lifecycleOwner = lifecycleOwner,
            photoFileController = photoFileController,
            coroutineScope = coroutineScope,
        )
    }
}

/**
 * A composable for displaying the camera stream.
 */
@Composable
fun CameraView(
    modifier: Modifier = Modifier,
    cameraViewState: CameraViewState,
) {
    val context = LocalContext.current
    // The same view instance is returned by the AndroidView factory and passed to
    // bindCameraUseCases, so binding always targets the view on screen.
    val previewView = remember(context) { PreviewView(context) }

    // Nothing is bound while lensFacing is null. Once it is set, a configuration change such as
    // rotation, or a lens switch, restarts the effect and rebinds.
    if (cameraViewState.lensFacing != null) {
        val orientation = LocalConfiguration.current
        LaunchedEffect(previewView, orientation, cameraViewState.lensFacing) {
            cameraViewState.bindCameraUseCases(previewView)
        }
    }
    DisplayRotationChangedEffect(
        remember(cameraViewState) {
            cameraViewState::setImageCaptureRotation
        }
    )
    AndroidView(
        factory = { previewView },
        modifier = modifier,
    )
}

/**
 * Registers a listener for display rotation changes.
 */
@Composable
private fun DisplayRotationChangedEffect(onDisplayRotationChanged: (Int) -> Unit) {
    val context = LocalContext.current
    val previewView = LocalView.current
    // The display id is captured only on first composition, so events for any other display are
    // ignored afterwards.
    val initialDisplayId = remember { previewView.display.displayId }
    // The listener always calls the latest callback without being registered again.
    val currentOnDisplayRotationChanged = rememberUpdatedState(onDisplayRotationChanged)
    DisposableEffect(context, previewView) {
        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displayListener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) = Unit
            override fun onDisplayRemoved(displayId: Int) = Unit
            override fun onDisplayChanged(displayId: Int) {
                if (displayId != initialDisplayId) return
                val displayRotation = previewView.display.rotation
                currentOnDisplayRotationChanged.value(displayRotation)
            }
        }

        // A null handler runs callbacks on the current thread's looper.
        displayManager.registerDisplayListener(displayListener, null)

        // Runs when the context or view changes or the composable leaves composition, so no
        // listener outlives it.
        onDispose {
            displayManager.unregisterDisplayListener(displayListener)
        }
    }
}
