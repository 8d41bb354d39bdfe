package com.talvoro.cameraximpcompose.utile_extention

import java.io.File

/**
 * Names the files that captured photos are written to: one new file in [directory] per photo.
 */
class PhotoFileController(private val directory: File) {

    fun newPhotoFile(): File {
        directory.mkdirs()
        return File(directory, "photo_${System.currentTimeMillis()}.jpg")
    }
}
