package com.share.smartswitch.phoneclone.app.data.transfer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: runs the app from its launcher and prints each screen it opens. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        var screen = Screens.launch()
        println("screen: ${screen.javaClass.simpleName}")
        while (true) {
            // The loop ends when Screens.next returns null, meaning no further screen opened
            // within the wait.
            screen = Screens.next(8_000) ?: break
            println("screen: ${screen.javaClass.simpleName} ${Screens.texts(screen.window.decorView)}")
        }
    }
}
