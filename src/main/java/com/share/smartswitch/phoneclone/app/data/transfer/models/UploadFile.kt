/*
 * Declares a model class with no members, so instances carry no state.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models

class UploadFile
