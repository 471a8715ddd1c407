// Stand-in for Firebase Realtime Database (not served here): values kept in memory by path; reads answer later on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {
    internal val values = HashMap<String, Any>()
    internal var online = true

    val reference: DatabaseReference
        get() = DatabaseReference(this, "")

    fun goOffline() {
        online = false
    }

    fun goOnline() {
        online = true
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, val path: String) {
    fun child(pathString: String) =
        DatabaseReference(db, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /**
     * This stub writes into the map at once and returns nothing, whereas Firebase's setValue
     * returns a Task that completes once the write is done.
     */
    fun setValue(value: Any?) {
        if (value == null) db.values.remove(path) else db.values[path] = value
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        Handler(Looper.getMainLooper()).post {
            if (db.online) listener.onDataChange(DataSnapshot(db.values[path]))
            else listener.onCancelled(DatabaseError("The client is offline: $path"))
        }
    }
}

class DataSnapshot internal constructor(private val value: Any?) {
    fun <T> getValue(valueType: Class<T>): T? = valueType.cast(value)
}

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)

    fun onCancelled(databaseError: DatabaseError)
}
