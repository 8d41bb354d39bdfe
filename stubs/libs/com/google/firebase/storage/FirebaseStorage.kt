// Stand-in for Firebase Storage (firebase-storage, not served): a bucket is a folder on this machine.
package com.google.firebase.storage

import java.io.File

/** The bucket "gs://name" lives in the folder named by shift.storage (default: the temp folder's firebase-storage/name). */
class FirebaseStorage constructor(bucket: String) {
    val reference = StorageReference(
        File(System.getProperty("shift.storage", File(System.getProperty("java.io.tmpdir"), "firebase-storage").path), bucket.removePrefix("gs://"))
    )
}
