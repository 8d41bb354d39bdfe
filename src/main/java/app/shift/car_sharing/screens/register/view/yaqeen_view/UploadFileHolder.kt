/*
 * Starts an upload by calling upload() on the given holder.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import app.shift.car_sharing.image_uploader.view.FileViewHolder

internal fun uploadFile(holder: FileViewHolder) {
    holder.upload()
}
