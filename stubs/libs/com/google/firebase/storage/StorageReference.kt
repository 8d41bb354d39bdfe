// Stand-in for Firebase Storage (firebase-storage, not served): a reference is a file in the bucket's folder.
package com.google.firebase.storage

import android.app.Application
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class StorageReference internal constructor(val file: File) {

    fun child(path: String) = StorageReference(File(file, path))

    /** Stores the content the uri names (a file or a content uri of this app) under this reference; the task fails as the upload would. */
    fun putFile(uri: Uri): Task<StorageReference> = try {
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        file.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Tasks.forResult(this)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
