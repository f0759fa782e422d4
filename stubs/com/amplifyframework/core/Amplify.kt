// Stand-in for Amplify core: the Amplify libraries are not served here. configure keeps the app's Context for the
// Auth and Storage stand-ins, which keep their state in the app's own storage.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.storage.StorageCategory

fun interface Consumer<T> {
    fun accept(value: T)
}

object Amplify {
    val Auth = AuthCategory()
    val Storage = StorageCategory()
    private var context: Context? = null
    internal val appContext: Context
        get() = checkNotNull(context) { "Amplify has not been configured." }

    @JvmStatic
    fun addPlugin(plugin: Any) {
        if (plugin is AWSCognitoAuthPlugin) Auth.plugin = plugin
    }

    @JvmStatic
    fun configure(context: Context) {
        this.context = context.applicationContext
    }
}
