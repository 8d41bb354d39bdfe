/*
 * Turns drawables into Bitmaps and Google Maps BitmapDescriptors, usually for map markers. Each
 * conversion sets the drawable's bounds to its intrinsic size, draws it onto a bitmap of that
 * size, and then wraps or scales the result. The vector variant loads the drawable through
 * CoreApp.context, so it needs the application to have been created.
 */
package app.common.core.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import app.common.core.app.CoreApp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object AppBitmap {
    /**
     * A 1x1 bitmap, for use when a real image is missing.
     */
    fun empty(): Bitmap =
        createBitmap(1, 1)

    fun Drawable.toScaledBitMap(): Bitmap {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        // A drawable with no intrinsic size reports -1, and createBitmap then throws.
        val bitmap = createBitmap(intrinsicWidth, intrinsicHeight)
        draw(Canvas(bitmap))
        // Always 50x100 whatever the source aspect ratio; filter false means no smoothing.
        return Bitmap.createScaledBitmap(bitmap, 50, 100, false)
    }

    fun Drawable.toBitmapDescriptor(): BitmapDescriptor {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = createBitmap(intrinsicWidth, intrinsicHeight)
        draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? =
        ContextCompat.getDrawable(CoreApp.context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = createBitmap(intrinsicWidth, intrinsicHeight)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
}
