package app.common.presentation.otp

import android.content.pm.PackageManager
import android.util.Base64
import app.common.core.app.CoreApp
import java.security.MessageDigest

/**
 * The app's hash strings that a verification SMS must end with for the SMS Retriever to pass it on:
 * the first 11 Base64 characters of SHA-256 over "<package> <signature>".
 */
object AppSignatureHashHelper {
    @Suppress("DEPRECATION")
    val appSignatures: List<String>
        get() {
            val context = CoreApp.context
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            return info.signatures.orEmpty().map { hash(context.packageName, it.toCharsString()) }
        }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$packageName $signature".toByteArray())
        return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
