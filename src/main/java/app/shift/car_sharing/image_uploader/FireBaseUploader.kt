/*
 * Uploads a local image to Firebase Cloud Storage and reports the outcome as a Status with an
 * HTTP-like code instead of throwing. uploadToFirebase checks the URI, builds a storage reference
 * from the folder path and a generated file name, then suspends until putFile succeeds or fails.
 * When the path does not contain "carSides", generating the name also appends an
 * UploadUserDocument to an in-memory list held by this singleton, and getApexUploadedImages
 * exposes that list. Because naming runs before the upload, that record is added even if the
 * upload then fails.
 */
package app.shift.car_sharing.image_uploader

import android.net.Uri
import androidx.core.content.FileProvider
import app.common.core.app.CoreApp
import app.common.core.date.AppDate
import app.common.data.model.UploadUserDocument
import app.common.data.socket.pref
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.image_uploader.firebase.AuthenticationManager
import app.shift.car_sharing.shared.contract.ContractSession
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object FireBaseUploader {

    private val authenticationManager = AuthenticationManager()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * In-memory record of non-car-side uploads, kept for the life of the process; the shown code
     * only appends to it.
     */
    private val _apexUploadedImages = mutableListOf<UploadUserDocument>()

    enum class ImageType {
        SLF, NID, CID, LIC, VIS, TR, TL, MR, ML, BR, BL
    }

    /**
     * By default the car side comes from the current contract session and the folder is
     * images/user/<accountCode>; an unusable URI returns 400 before storage is touched.
     */
    suspend fun uploadToFirebase(
        typeCarside: String = ContractSession.carLocationType.value,
        typeName: String,
        fileUri: Uri,
        imagesPathInStorage: String = "images/user/" + pref.user?.accountCode,
        bookingRef: String? = null,
    ): Status {
        val validFileUri = validateFileUri(fileUri)
            ?: return Status("400", "Invalid file URI")

        val storage = com.google.firebase.ktx.Firebase.storage("gs://YOUR_STORAGE_BUCKET")
        val storageRef = storage.reference

        val fileName =
            generateFileName(typeCarside, typeName, bookingRef, imagesPathInStorage)
        val imagesRef = storageRef.child(imagesPathInStorage).child("$fileName")

        return uploadFileToFirebase(imagesRef, validFileUri)
    }

    /**
     * Any login result whose code is not "200" becomes a 401.
     */
    private suspend fun authenticate(): Status {
        val loginStatus = withContext(Dispatchers.IO) {
            authenticationManager.loginUser("user@mail.example", "PASSWORD_PLACEHOLDER")
        }
        if (loginStatus.code != "200") return Status("401", "User not authenticated: Login failed")

        return Status("200", "User authenticated")
    }

    /**
     * Content URIs pass through unchanged. File URIs, or URIs with no scheme, become a
     * FileProvider content URI under "<packageName>.fileprovider", but only if the file exists. A
     * null path or any other scheme yields null.
     */
    private fun validateFileUri(fileUri: Uri): Uri? {
        return when {
            fileUri.scheme == "content" -> fileUri
            fileUri.scheme == "file" || fileUri.scheme.isNullOrEmpty() -> {
                val file = File(fileUri.path ?: return null)
                if (file.exists()) FileProvider.getUriForFile(
                    CoreApp.context,
                    "${CoreApp.context.packageName}.fileprovider",
                    file
                ) else null
            }

            else -> null
        }
    }

    private fun generateFileName(
        typeCarside: String,
        typeName: String,
        bookingRef: String?,
        imagesPathInStorage: String
    ): String {
        // Car-side names join side, booking and type, so "front", "B7" and "TL" give
        // "front-B7-TL.jpeg"; a null bookingRef is written as the text null.
        return if (imagesPathInStorage.contains("carSides")) {
            "$typeCarside-$bookingRef-$typeName.jpeg"
        } else {
            // Other names use the account code, the type and a timestamp from AppDate's
            // yyyyMMddHHmmss format, and they also record the upload.
            val timeStamp =
                SimpleDateFormat(AppDate.Format.yyyyMMddHHmmss.value, Locale.ENGLISH).format(Date())
            addApexUploadedImage(bookingRef, timeStamp, typeName)
            "${pref.user?.accountCode}-$typeName-$timeStamp.jpeg"
        }
    }

    private suspend fun uploadFileToFirebase(
        imagesRef: StorageReference,
        fileUri: Uri
    ): Status {
        return try {
            // Bridges the Storage task callbacks into the coroutine; a failure resumes with its
            // exception, which the catch turns into a 500 carrying the message.
            suspendCancellableCoroutine<Unit> { cont ->
                imagesRef.putFile(fileUri)
                    .addOnSuccessListener { cont.resume(Unit) }
                    .addOnFailureListener { cont.resumeWithException(it) }
            }
            Status("200", "Upload successful")
        } catch (e: Exception) {
            Status("500", "Upload failed: ${e.message}")
        }
    }
     /**
      * Public, so callers can add records directly; a null processType is stored as an empty
      * string.
      */
     fun addApexUploadedImage(bookRef: String?, uploadDate: String, processType: String?) {
        _apexUploadedImages.add(
            UploadUserDocument(
                bookingRef = bookRef,
                uploadDate = uploadDate,
                processType = processType ?: ""
            )
        )
    }

    /**
     * Returns the backing mutable list itself, so holders see later additions.
     */
    fun getApexUploadedImages(): List<UploadUserDocument> = _apexUploadedImages
}
