// Stand-in for Firebase Storage's Kotlin extensions (firebase-storage-ktx, not served).
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage(url)
