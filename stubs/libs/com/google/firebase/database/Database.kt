// Stands in for Firebase Realtime Database (com.google.firebase.database), not served: a reference reads its value over the database's REST form (GET <path>.json) from the backend the shift.backend setting names, once a second.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(path.trim('/'))

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class DatabaseReference internal constructor(private val path: String) {
    private val polls = mutableMapOf<ValueEventListener, ScheduledFuture<*>>()

    fun child(name: String) = DatabaseReference("$path/${name.trim('/')}")

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        var last: JsonElement? = null
        val main = Handler(Looper.getMainLooper())
        polls[listener] = scheduler.scheduleWithFixedDelay({
            val value = runCatching { read() }
            main.post {
                if (listener !in polls) return@post
                // Here a failed read reaches onCancelled on every poll and polling goes on,
                // whereas Firebase calls onCancelled once and then drops the listener.
                value.onSuccess { if (it != last) { last = it; listener.onDataChange(DataSnapshot(it)) } }
                    .onFailure { listener.onCancelled(DatabaseError(it.toString())) }
            }
        }, 0, 1, TimeUnit.SECONDS)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        polls.remove(listener)?.cancel(false)
    }

    private fun read(): JsonElement {
        val base = System.getProperty("shift.backend") ?: error("no database to reach")
        val connection = URL("$base/$path.json").openConnection() as HttpURLConnection
        return connection.inputStream.bufferedReader().use { JsonParser.parseReader(it) }
    }

    private companion object {
        val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "database").apply { isDaemon = true } }
    }
}

class DataSnapshot internal constructor(private val value: JsonElement) {
    /**
     * Gson maps by field names here, so Firebase's own mapping rules, such as getters, setters and
     * PropertyName, do not apply.
     */
    fun <T> getValue(type: Class<T>): T? = if (value.isJsonNull) null else Gson().fromJson(value, type)
}

class DatabaseError internal constructor(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
