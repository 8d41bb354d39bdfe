// Stand-in for Firebase's Kotlin extensions (firebase-common-ktx): only the members the app calls.
package com.google.firebase.ktx

/** The entry point that the Firebase services hang their extension properties on. */
object Firebase
