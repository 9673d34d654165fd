@file:JvmName("StorageKt")

package com.google.firebase.storage

import com.google.firebase.Firebase

/** Stand-in of Firebase Storage's Kotlin entry: the storage of the given bucket URL. */
fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)
