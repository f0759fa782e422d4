// Stand-in for Firebase common KTX: the Firebase entry object that the KTX extensions hang on
// (Firebase is not served here).
package com.google.firebase.ktx

object Firebase
