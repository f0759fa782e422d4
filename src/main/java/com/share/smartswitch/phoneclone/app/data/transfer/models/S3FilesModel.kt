/*
 * Holds one title string, with data-class equality and copy.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models

data class S3FilesModel(val title: String)
